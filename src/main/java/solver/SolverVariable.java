/*
 * Holds one variable of the solver: an id used for ordering and printing, a goal weight for each
 * of the nine strength levels in coefficients, and the rows that refer to it, which addToGoal
 * collects.
 */
package solver;

import java.util.ArrayList;

/** A variable of the system; coefficients hold its goal weight per strength level 0..8. */
public class SolverVariable {
    public int id;
    public final float[] coefficients = new float[9];
    public boolean inGoal;
    public final ArrayList<Row> rows = new ArrayList<>();

    /** Remembers a row that refers to this variable. */
    public void addToGoal(Row row) {
        // A row is added at most once, so repeated calls with the same row leave the list
        // unchanged.
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    @Override
    public String toString() {
        return "v" + id;
    }
}
