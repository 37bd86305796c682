package app.lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtil extends ListBase {

    /**
     * Empty gives the shared CollectionsKt.emptyList(), one item a CollectionsKt.listOf list, more items a
     * new ArrayList in iteration order.
     */
    public static List toList(Iterable itemCollection) {
        Iterator iterator = itemCollection.iterator();
        if (!iterator.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        while (true) {
            arrayList.add(next);
            if (iterator.hasNext()) {
                next = iterator.next();
            } else {
                return arrayList;
            }
        }
    }
}
