/*
 * Comparator that sorts solver variables by ascending id; Integer.compare avoids the overflow that
 * subtracting far-apart ids could cause.
 */
package solver;

import java.util.Comparator;

/** Orders variables by id. */
public class VariableComparator implements Comparator<SolverVariable> {
    @Override
    public int compare(SolverVariable a, SolverVariable b) {
        return Integer.compare(a.id, b.id);
    }
}
