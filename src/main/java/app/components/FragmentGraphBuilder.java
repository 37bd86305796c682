/*
 * Works either as a Hilt fragment-component builder or as a small dependency graph, depending on
 * the constructor. As a builder it passes the app, retained and activity components it was given
 * into a FragmentComponentImpl once a Fragment has been supplied. As a graph, dependencies maps
 * each node to the list of nodes it depends on, and visit appends nodes to a caller-owned list in
 * dependency order.
 */
package app.components;

import androidx.fragment.app.Fragment;

import androidx.collection.ArrayMap;
import app.pool.BoundedPool;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;

public final class FragmentGraphBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    public final Object appComponent;
    public final Object dependencies;

    public final Object ordered;
    public Object fragment;

    public FragmentGraphBuilder() {
        // In graph mode only dependencies is read by visit; the other fields hold unrelated
        // containers.
        appComponent = new BoundedPool(10);
        dependencies = new ArrayMap<>();
        ordered = new ArrayList();
        fragment = new HashSet();
    }

    public FragmentGraphBuilder(AppComponent appComponent, ActivityRetainedComponent2 dependencies, ActivityComponentImpl ordered) {
        this.appComponent = appComponent;
        this.dependencies = dependencies;
        this.ordered = ordered;
    }

    // Depth-first topological sort; adds each node after its dependencies
    public void visit(Object node, ArrayList result, HashSet visiting) {
        // Placed nodes are skipped so shared dependencies appear once; a node still on the current
        // path means a cycle. With a depending on b and b on c, result becomes c, b, a.
        if (result.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // A node with no entry in the map has no dependencies.
        ArrayList edges = (ArrayList) ((ArrayMap) dependencies).getOrDefault(node, null);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visit(edges.get(i), result, visiting);
            }
        }
        visiting.remove(node);
        result.add(node);
    }

    @Override
    public FragmentComponent build() {
        // Throws if fragment was never called; the fragment is only checked and not passed to the
        // component.
        Preconditions.checkBuilderRequirement((androidx.fragment.app.Fragment) this.fragment, androidx.fragment.app.Fragment.class);
        return new FragmentComponentImpl((AppComponent) this.appComponent, (ActivityRetainedComponent2) this.dependencies, (ActivityComponentImpl) this.ordered);
    }

    @Override
    public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
        // Null is rejected here, so the check in build only fails when this was never called.
        this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
        return this;
    }
}
