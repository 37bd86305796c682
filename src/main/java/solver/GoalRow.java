/*
 * A goal row for a linear solver whose variables each carry nine coefficients, one per strength
 * level, with index 8 the highest. The row keeps its variables in the first size slots of the
 * variables array, and addVariable and removeVariable keep that list and each variable's inGoal
 * flag in step. pickPivot scans the list for the variable whose coefficients, compared from the
 * highest strength down, are most negative. updateFromRow substitutes another row's definition of
 * its pivot into the goal, merging coefficients and dropping near-zero ones. The cursor field is a
 * shared scratch pointer that pickPivot, updateFromRow and toString overwrite.
 */
package solver;

import app.strings.StringUtil;
import app.text.StringBuilders;

import planning.Planner;

import java.util.Arrays;

public final class GoalRow extends Row {
   public int size;
   public SolverVariable[] variables;
   public GoalRow.Cursor2 cursor;
   public SolverVariable[] sortArray;

   /**
    * Passes only the planner up; variables, sortArray and cursor are not set here, so they must be
    * assigned before any method that reads them.
    */
   public GoalRow(Planner planner) {
      super(planner);
   }

   @Override
   public final boolean isEmpty() {
      return this.size == 0;
   }

   @Override
   public final SolverVariable pickPivot(boolean[] avoid) {
      // avoid is indexed by variable id and must cover every id in the row. The first unavoided
      // variable whose highest non-zero coefficient is negative becomes the candidate, and a later
      // one replaces it when it is smaller at the first strength where they differ. Example: A
      // with 0 at strength 8 and -2 at 7 is taken; B with 0 and -5 then differs at 7, -5 < -2, so
      // B wins. Returns null when nothing qualifies, including on an empty row.
      int pivotIndex = -1;

      for(int i = 0; i < this.size; ++i) {
         SolverVariable variable = this.variables[i];
         if (!avoid[variable.id]) {
            this.cursor.variable = variable;
            if (pivotIndex == -1) {
               // take the first variable whose highest non-zero strength is negative
               for(int strength = 8; strength >= 0; --strength) {
                  float value = this.cursor.variable.coefficients[strength];
                  // A positive highest coefficient rules this variable out; an all-zero variable
                  // also leaves pivotIndex at -1.
                  if (value > 0.0F) {
                     break;
                  }

                  if (value < 0.0F) {
                     pivotIndex = i;
                     break;
                  }
               }
            } else {
               SolverVariable candidate = this.variables[pivotIndex];

               // the first differing strength, from the highest down, decides
               for(int strength = 8; strength >= 0; --strength) {
                  float candidateValue = candidate.coefficients[strength];
                  float value = this.cursor.variable.coefficients[strength];
                  if (value == candidateValue) {
                     if (strength == 0) {
                        break;
                     }
                  } else if (value < candidateValue) {
                     pivotIndex = i;
                     break;
                  } else {
                     break;
                  }
               }
            }
         }
      }

      return pivotIndex != -1 ? this.variables[pivotIndex] : null;
   }

   @Override
   public final void updateFromRow(LinearSystem system, Row row, boolean removeFromDefinition) {
      // For each term of the row with a given amount, a variable already in the goal has the pivot
      // coefficients times amount added at each strength, while a new variable has its
      // coefficients overwritten with that product and is added. Example: pivot coefficient 3,
      // amount 0.5 and existing 1 give 2.5. Nothing happens when the row has no pivot.
      SolverVariable pivot = row.pivot;
      if (pivot != null) {
         Row.RowVariables rowVariables = row.rowVariables;
         int count = rowVariables.size();

         for(int i = 0; i < count; ++i) {
            SolverVariable variable = rowVariables.variableAt(i);
            float amount = rowVariables.amountAt(i);
            GoalRow.Cursor2 cursor = this.cursor;
            cursor.variable = variable;
            float value;
            if (variable.inGoal) {
               boolean empty = true;

               for(int strength = 0; strength < 9; ++strength) {
                  cursor.variable.coefficients[strength] += pivot.coefficients[strength] * amount;
                  value = cursor.variable.coefficients[strength];
                  // Sums under 1e-4 in magnitude are snapped to zero so rounding noise does not
                  // keep a variable alive; a variable left all zero is removed.
                  if (Math.abs(value) < 1.0E-4F) {
                     cursor.variable.coefficients[strength] = 0.0F;
                  } else {
                     empty = false;
                  }
               }

               if (empty) {
                  this.removeVariable(cursor.variable);
               }
            } else {
               for(int strength = 0; strength < 9; ++strength) {
                  value = pivot.coefficients[strength];
                  if (value != 0.0F) {
                     value *= amount;
                     if (Math.abs(value) < 1.0E-4F) {
                        value = 0.0F;
                     }

                     cursor.variable.coefficients[strength] = value;
                  } else {
                     cursor.variable.coefficients[strength] = 0.0F;
                  }
               }

               this.addVariable(variable);
            }

            this.constant += row.constant * amount;
         }

         // The pivot is dropped last, after its definition has been substituted; if it was not in
         // the goal, this does nothing.
         this.removeVariable(pivot);
      }
   }

   public final void addVariable(SolverVariable variable) {
      // Capacity doubles when the array is full, so variables must start with length at least 1 or
      // doubling leaves it at 0.
      if (this.size + 1 > this.variables.length) {
         SolverVariable[] old = this.variables;
         SolverVariable[] grown = Arrays.copyOf(old, old.length * 2);
         this.variables = grown;
         this.sortArray = Arrays.copyOf(grown, grown.length * 2);
      }

      SolverVariable[] current = this.variables;
      int index = this.size;
      current[index] = variable;
      ++this.size;
      if (index + 1 > 1 && current[index].id > variable.id) {
         for(index = 0; index < this.size; ++index) {
            this.sortArray[index] = this.variables[index];
         }

         Arrays.sort(this.sortArray, 0, this.size, new VariableComparator());

         for(index = 0; index < this.size; ++index) {
            this.variables[index] = this.sortArray[index];
         }
      }

      // updateFromRow checks inGoal to choose between adding to a variable's coefficients and
      // overwriting them.
      variable.inGoal = true;
      variable.addToGoal(this);
   }

   public final void removeVariable(SolverVariable variable) {
      // Finds the first entry identical to variable, shifts the later entries down one slot and
      // shrinks size; if the variable is absent, nothing changes, inGoal included. Example:
      // removing B from [A, B, C] copies C into slot 1 and sets size to 2.
      int position = 0;

      while(true) {
         int current = position;
         if (position >= this.size) {
            return;
         }

         if (this.variables[position] == variable) {
            // shift the following entries one place down
            while(true) {
               position = this.size;
               if (current >= position - 1) {
                  this.size = position - 1;
                  variable.inGoal = false;
                  return;
               }

               SolverVariable[] entries = this.variables;
               entries[current] = entries[current + 1];
               ++current;
            }
         }

         ++position;
      }
   }

   @Override
   public final String toString() {
      // Sets cursor.variable to each entry in turn, so calling toString changes the shared cursor.
      String text = " goal -> (" + this.constant + ") : ";

      for(int i = 0; i < this.size; ++i) {
         SolverVariable variable = this.variables[i];
         this.cursor.variable = variable;
         text = text + this.cursor + " ";
      }

      return text;
   }

   public final class Cursor2 {
      public SolverVariable variable;

      @Override
      public final String toString() {
         SolverVariable current = this.variable;
         // With no variable set this yields "[ ] null"; otherwise it gives the nine coefficients,
         // lowest strength first, followed by the variable.
         String text = "[ ";
         if (current != null) {
            String line = "[ ";

            String next;
            for(int i = 0; i < 9; line = next) {
               StringBuilder builder = StringBuilders.of(line);
               builder.append(this.variable.coefficients[i]);
               builder.append(" ");
               next = builder.toString();
               ++i;
            }

            text = line;
         }

         StringBuilder result = StringUtil.concat(text, "] ");
         result.append(this.variable);
         return result.toString();
      }
   }
}
