package org.valvator.mcs.datatypes;

import javax.swing.table.DefaultTableModel;

/**
 * Constraint rows for an enumeration: CTYPE holds a label such as "Desired flux", ARG1 and ARG2 the
 * reactions (for yields the product and the substrate), OPERATOR an Operator, VALUE1 and VALUE2
 * Doubles.
 */
public class ConstraintTable extends DefaultTableModel {

	private static final long serialVersionUID = 1L;

	public ConstraintTable() {
		// findColumn and getElement rely on these exact names. The table starts with no rows.
		super(new Object[] {"CTYPE", "ARG1", "ARG2", "OPERATOR", "VALUE1", "VALUE2"}, 0);
	}

	public int size() {
		return this.getRowCount();
	}

	/**
	 * findColumn gives -1 for an unknown name, and getValueAt then throws instead of returning
	 * null.
	 */
	public Object getElement(int row, String column) {
		return this.getValueAt(row, this.findColumn(column));
	}
}
