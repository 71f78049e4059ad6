package unnamed;

import androidx.constraintlayout.core.SolverVariable$Type;

import java.util.ArrayList;

/**
 * A row of the linear system, read as pivot = constant + sum of coefficient * variable, the form
 * toString prints. finished is set once a row with a pivot has no variables left.
 */
public class LinearRow {
	public LinearVariable pivotVariable = null;
	public float constant = 0;
	public final ArrayList variableList = new ArrayList<>();
	public RowVariables table;
	public boolean finished = false;

	/**
	 * The constant is stored as its absolute value, and a negative constant flips every sign. For
	 * example, constantValue -3 gives constant 3 and the terms a, -b, -slack. A zero constant
	 * leaves constant unchanged.
	 */
	public final void createRowGreaterThan(LinearVariable variableA, LinearVariable variableB, LinearVariable slack,
			int constantValue) {

		float constantSign = -1;
		if (constantValue != 0) {
			float value = constantValue;
			if (value < 0) {
				value *= -1;
				constantSign = 1;
			}
			constant = value;
		}

		if (constantSign == -1) {
			table.put(variableA, -1);
			table.put(variableB, 1);
			table.put(slack, 1);
		} else {
			table.put(variableA, 1);
			table.put(variableB, -1);
			table.put(slack, -1);
		}
	}

	/**
	 * Same sign rule as createRowGreaterThan, but the slack term takes the opposite sign.
	 */
	public final void createRowLowerThan(LinearVariable variableA, LinearVariable variableB, LinearVariable slack,
			int constantValue) {

		float constantSign = -1;
		if (constantValue != 0) {
			if (constantValue < 0) {
				constantValue *= -1;
				constantSign = 1;
			}
			constant = constantValue;
		}

		if (constantSign == -1) {
			table.put(variableA, -1);
			table.put(variableB, 1);
			table.put(slack, -1);
		} else {
			table.put(variableA, 1);
			table.put(variableB, -1);
			table.put(slack, 1);
		}
	}

	public LinearRow() {
	}

	/**
	 * Parameterized constructor
	 *
	 * @param cache
	 */
	public LinearRow(SolverCache cache) {
		table = new RowVariables(this, cache);
	}

	/**
	 * Adds two error variables of the system for the given index, with opposite signs.
	 *
	 * @param linearSystem Linear system
	 * @param index        Index value
	 */
	public final void addSingleError(SolverSystem linearSystem, int index) {
		table.put(linearSystem.createErrorVariable(index), 1);
		table.put(linearSystem.createErrorVariable(index), -1);
	}

	/**
	 * Substitutes row into this one. This row's coefficient for row's pivot is removed, then row's
	 * terms and constant are added scaled by it. For example, coefficient 2 and row constant 5 add
	 * 10 to constant.
	 */
	public void addRow(SolverSystem system, LinearRow row, boolean removeFromSystem) {
		RowVariables useRow = table;

		final float value = useRow.get(row.pivotVariable);
		useRow.remove(row.pivotVariable, removeFromSystem);
		RowVariables thatTable = row.table;
		int n = thatTable.getCurrentSize();
		for (int i = 0; i < n; i++) {

			LinearVariable variable = thatTable.getVariable(i);
			float newValue = thatTable.get(variable);

			useRow.add(variable, value * newValue, removeFromSystem);
		}
		constant += row.constant * value;

		if (removeFromSystem) {
			row.pivotVariable.removeFromRow(this);
		}

		// A pivoted row left with no variables is marked finished, and the system is flagged too.
		if (pivotVariable != null && useRow.getCurrentSize() == 0) {
			finished = true;
			system.hasFinishedRow = true;
		}
	}

	/**
	 * Is this linear row empty.
	 *
	 * @return is row empty.
	 */
	public boolean isEmpty() {
		return pivotVariable == null && constant == 0f && table.getCurrentSize() == 0;
	}

	/**
	 * Pick best pivot element.
	 *
	 * @param avoid element to ignore.
	 * @return best pivot variable.
	 */
	public LinearVariable pickPivot(boolean[] avoid) {
		return pickPivotCandidate(avoid, null);
	}

	/**
	 * Returns the slack or error variable with the most negative coefficient. Ids flagged in avoid
	 * and the given candidate are skipped. Returns null when no eligible coefficient is negative.
	 */
	public final LinearVariable pickPivotCandidate(boolean[] avoid, LinearVariable targetPivotCandidate) {
		final RowVariables use = table;

		LinearVariable candidate = null;
		float bestRelation = 0.0f;
		final int count = use.getCurrentSize();
		for (int i = 0; i < count; i++) {
			final float relation = use.getVariableValue(i);
			if (relation < 0) {
				LinearVariable current = use.getVariable(i);
				if ((avoid != null && avoid[current.id])) {
					continue;
				}
				if (current == targetPivotCandidate) {
					continue;
				}
				SolverVariable$Type type = current.type;
				if (type == SolverVariable$Type.SLACK || type == SolverVariable$Type.ERROR) {
					if (relation < bestRelation) {
						bestRelation = relation;
						candidate = current;
					}
				}
			}
		}

		return candidate;
	}

	/**
	 * Removes a given variable from the linear row while updating the constants of
	 * the row.
	 *
	 * @param system       linear system to send the update into.
	 * @param variable     variable to remove
	 * @param removeFromSy whether to remove the variable from the linear system
	 *                     state.
	 */
	public final void removeVariable(SolverSystem system, LinearVariable variable, boolean removeFromSy) {
		// Only variables with a final value are folded in: coefficient * computedValue moves into
		// the constant. Any other variable leaves the row unchanged.
		if (variable.isFinalValue) {
			final RowVariables use = table;
			final float value = use.get(variable);
			constant += variable.computedValue * value;

			use.remove(variable, removeFromSy);
			if (removeFromSy) {
				variable.removeFromRow(this);
			}

			if (use.getCurrentSize() == 0) {
				finished = true;
				system.hasFinishedRow = true;
			}
		}
	}

	/**
	 * Makes the given variable the pivot of this row and divides the row by its coefficient.
	 */
	public final void updatePivot(LinearVariable newVariable) {
		// The old pivot goes back into the table with coefficient -1 before the new one is taken
		// out.
		if (pivotVariable != null) {
			table.put(pivotVariable, -1);
			pivotVariable.definitionId = -1;
			pivotVariable = null;
		}

		// The row is divided by minus the removed coefficient, so the new pivot ends up with
		// coefficient 1. For example, coefficient -2 divides the constant and every value by 2. A
		// value of exactly 1 needs no division.
		final float value = table.remove(newVariable, true) * -1;
		pivotVariable = newVariable;
		if (value == 1.0f) {
			return;
		}
		constant /= value;
		RowVariables use = table;
		int count = use.entryCount;
		int current = use.head;
		// Walks the linked entries from head, stopping at -1 or after entryCount steps.
		for (int i = 0; current != -1 && i < count; i++) {
			use.values[current] = use.values[current] / value;
			current = use.next[current];
		}
	}

	/**
	 * Returns the row in the form "pivot = constant + a * x + ...".
	 */
	@Override
	public String toString() {
		String hello = "";
		if (pivotVariable == null) {
			hello += "0";
		} else {
			hello += pivotVariable;
		}
		hello += " = ";
		boolean addedVariable = false;
		if (constant != 0) {
			hello += constant;
			addedVariable = true;
		}

		int count = table.getCurrentSize();
		for (int i = 0; i < count; i++) {
			LinearVariable variable = table.getVariable(i);
			if (variable == null) {
				continue;
			}
			float amount = table.getVariableValue(i);
			if (amount == 0) {
				continue;
			}
			String name = variable.toString();

			if (!addedVariable) {
				if (amount < 0) {
					hello += "- ";
					amount *= -1;
				}
			} else {
				if (amount > 0) {
					hello += " + ";
				} else {
					hello += " - ";
					amount *= -1;
				}
			}

			if (amount == 1) {
				hello += name;
			} else {
				hello += amount + " " + name;
			}
			addedVariable = true;
		}

		if (!addedVariable) {
			hello += "0.0";
		}

		return hello;
	}
}
