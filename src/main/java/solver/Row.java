/*
 * Represents one linear row as a pivot, a constant and a list of variable amounts, and supports
 * two steps of pivoting: picking a variable with a negative amount, and substituting another row's
 * definition of its pivot into this row. RowVariables keeps the variables and their amounts in two
 * parallel lists that add and remove always change together, and it drops any entry whose amount
 * cancels to nearly zero.
 */
package solver;

import planning.Planner;

import java.util.ArrayList;

/** A row "pivot = constant + sum(amount * variable)" of the linear system. */
public class Row {
    public SolverVariable pivot;
    public float constant;
    public final RowVariables rowVariables = new RowVariables();

    public Row(Planner planner) {
    }

    public boolean isEmpty() {
        return pivot == null && constant == 0 && rowVariables.size() == 0;
    }

    /** The first variable not in avoid with a negative amount, or null. */
    public SolverVariable pickPivot(boolean[] avoid) {
        for (int i = 0; i < rowVariables.size(); i++) {
            SolverVariable variable = rowVariables.variableAt(i);
            // avoid is indexed by variable id, so it must be longer than the largest id in the
            // row; the first match in insertion order wins.
            if (!avoid[variable.id] && rowVariables.amountAt(i) < 0) {
                return variable;
            }
        }
        return null;
    }

    /** Replaces row's pivot in this row by the definition row gives it. */
    public void updateFromRow(LinearSystem system, Row row, boolean removeFromDefinition) {
        int index = rowVariables.indexOf(row.pivot);
        if (index < 0) {
            // A row that does not mention the other row's pivot is left unchanged.
            return;
        }
        float amount = rowVariables.amountAt(index);
        // The replaced variable's term leaves this row before the definition's terms come in.
        rowVariables.remove(index);
        // Example: this row holds 2·x, and row defines x = 3 + 4·y; the constant gains 6 and y
        // gains 8, merged into any y already present.
        constant += row.constant * amount;
        for (int i = 0; i < row.rowVariables.size(); i++) {
            rowVariables.add(row.rowVariables.variableAt(i), row.rowVariables.amountAt(i) * amount);
        }
    }

    /** The variables of a row and their amounts, in insertion order. */
    public static class RowVariables {
        private final ArrayList<SolverVariable> variables = new ArrayList<>();
        /**
         * amounts.get(i) belongs to variables.get(i).
         */
        private final ArrayList<Float> amounts = new ArrayList<>();

        public int size() {
            return variables.size();
        }

        public SolverVariable variableAt(int index) {
            return variables.get(index);
        }

        public float amountAt(int index) {
            return amounts.get(index);
        }

        public int indexOf(SolverVariable variable) {
            return variables.indexOf(variable);
        }

        /** Adds amount to the variable's amount, dropping it when the sum cancels out. */
        public void add(SolverVariable variable, float amount) {
            int index = variables.indexOf(variable);
            if (index < 0) {
                variables.add(variable);
                amounts.add(amount);
            } else if (Math.abs(amounts.get(index) + amount) < 1.0E-4F) {
                remove(index);
            } else {
                amounts.set(index, amounts.get(index) + amount);
            }
        }

        public void remove(int index) {
            variables.remove(index);
            amounts.remove(index);
        }
    }
}
