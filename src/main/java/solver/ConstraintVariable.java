package solver;

import java.util.Arrays;

/**
 * A variable of the constraint system. It keeps track of the rows that use it,
 * so that they can be updated when its value becomes final.
 **/
public final class ConstraintVariable implements Comparable {
    public int creationId = -1;
    public float value;

    public final float[] weights = new float[9];
    public boolean isNew;

    public final float[] scratch = new float[9];

    public boolean hasValue = false;

    public EquationRow[] clientEquations;
    public int clientEquationCount = 0;

    /**
     * Adding a row that is already listed does nothing, so each row appears at most once; when the
     * array is full its capacity doubles, for example from 16 to 32.
     */
    public final void addClientEquation(EquationRow equation) {
        for (int i = 0; i < clientEquationCount; i++) {
            if (clientEquations[i] == equation) {
                return;
            }
        }

        if (clientEquationCount >= clientEquations.length) {
            clientEquations = Arrays.copyOf(clientEquations, clientEquations.length * 2);
        }
        clientEquations[clientEquationCount] = equation;
        clientEquationCount++;
    }

    public final void removeClientEquation(EquationRow equation) {
        // Removal keeps the remaining rows in their original order by shifting later entries one
        // place left, and a row that is not listed is ignored.
        for (int i = 0; i < clientEquationCount; i++) {
            if (clientEquations[i] == equation) {
                // shift to the left
                for (int j = i; j < clientEquationCount - 1; j++) {
                    clientEquations[j] = clientEquations[j + 1];
                }
                clientEquationCount--;
                return;
            }
        }
    }

    public int kind = 0;
    public int usageCount = 0;
    public int definitionId = -1;
    public int variableType;

    public ConstraintVariable(int variableType) {
        definitionId = -1;
        this.variableType = variableType;
        clientEquations = new EquationRow[16];
    }

    /**
     * Returns the variable to its unused state so it can be handed out again, and sets the type to
     * 5 rather than back to the value given to the constructor.
     */
    public final void reset() {
        variableType = 5;
        kind = 0;
        creationId = -1;
        definitionId = -1;
        value = 0f;
        hasValue = false;

        // Only the used slots are nulled so the array holds no old rows, and its grown capacity is
        // kept.
        for (int i = 0; i < clientEquationCount; i++) {
            clientEquations[i] = null;
        }

        clientEquationCount = 0;
        usageCount = 0;
        isNew = false;
        Arrays.fill(scratch, 0f);
    }

    @Override
    public final int compareTo(Object o) {
        // Orders by creation id through a subtraction, which gives the right sign as long as the
        // ids are small, such as -1 or a positive counter.
        return creationId - ((ConstraintVariable) o).creationId;
    }

    /**
     * Sets the final value and passes it to every row that uses this variable;
     * the list of those rows is cleared afterwards.
     *
     * @param system The system in which the variable is assigned its final value.
     * @param value  the end value to which this variable resolve
     */
    public final void setFinalValue(EquationSystem system, float value) {
        this.value = value;
        hasValue = true;

        // The count is read once before the loop, so rows that register or unregister during the
        // callbacks are not visited.
        final int count = clientEquationCount;
        definitionId = -1;

        for (int i = 0; i < count; i++) {
            clientEquations[i].applyFinalValue(system, this, false);
        }
        clientEquationCount = 0;
    }

    /**
     * Calls removeVariable on every row that uses this variable, then forgets all of them.
     */
    public final void removeFromEquation(EquationSystem system, EquationRow arrayRow) {
        final int count = clientEquationCount;
        for (int i = 0; i < count; i++) {
            clientEquations[i].removeVariable(system, arrayRow, false);
        }

        clientEquationCount = 0;
    }

    @Override
    public final String toString() {
        return "" + creationId;
    }
}
