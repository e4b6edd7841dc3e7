/*
 * Shows two minimum thresholds (biomass and product) in spinners and a Flux/Yield choice in a
 * radio group, then exposes them through three getters. The getters read the widgets each time
 * they are called, so they always return the current values. Flux starts selected.
 */
package org.valvator.mcs.gui.newcomponents;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;

public class MCSConfigurationPanel extends JPanel {
	
	private JRadioButton rdbtnFlux;
	private JRadioButton rdbtnYield;
	private JSpinner spinnerProduct;
	private JSpinner spinnerBiomass;
	private static final long serialVersionUID = -6592104918716041220L;

	public MCSConfigurationPanel() {
		super();
		
		this.setBorder(new TitledBorder(null, "Parameter configuration", TitledBorder.LEADING, TitledBorder.BELOW_TOP, null, null));
		// Starts at 0.001, with a range of 0 to 999999 and a step of 0.001.
		SpinnerNumberModel bioMod = new SpinnerNumberModel(0.001,0.,999999.,0.001);
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{0, 0};
		gridBagLayout.rowHeights = new int[]{0, 0, 0};
		// Column 1, which holds the spinners, takes the extra horizontal space.
		gridBagLayout.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
		this.setLayout(gridBagLayout);
		
		JLabel lblMinimumBiomassValue = new JLabel("Minimum biomass value: ");
		GridBagConstraints gbc_lblMinimumBiomassValue = new GridBagConstraints();
		gbc_lblMinimumBiomassValue.insets = new Insets(0, 0, 5, 5);
		gbc_lblMinimumBiomassValue.gridx = 0;
		gbc_lblMinimumBiomassValue.gridy = 0;
		this.add(lblMinimumBiomassValue, gbc_lblMinimumBiomassValue);
		
		this.spinnerBiomass = new JSpinner();
		GridBagConstraints gbc_spinnerBiomass = new GridBagConstraints();
		gbc_spinnerBiomass.fill = GridBagConstraints.HORIZONTAL;
		gbc_spinnerBiomass.insets = new Insets(0, 5, 5, 0);
		gbc_spinnerBiomass.gridx = 1;
		gbc_spinnerBiomass.gridy = 0;
		gbc_spinnerBiomass.weightx = 1;
		// The spinner gets the double-based model, which the cast in getBiomassThreshold depends
		// on.
		this.spinnerBiomass.setModel(bioMod);
		this.add(this.spinnerBiomass, gbc_spinnerBiomass);
		
		JLabel lblMinimumProductValue = new JLabel("Minimum product value: ");
		GridBagConstraints gbc_lblMinimumProductValue = new GridBagConstraints();
		gbc_lblMinimumProductValue.insets = new Insets(0, 0, 5, 5);
		gbc_lblMinimumProductValue.gridx = 0;
		gbc_lblMinimumProductValue.gridy = 1;
		this.add(lblMinimumProductValue, gbc_lblMinimumProductValue);

		// Starts at 0.01, with a range of 0 to 999999 and a step of 0.01; a step is ten times the
		// biomass step.
		SpinnerNumberModel prodMod = new SpinnerNumberModel(0.01,0.,999999.,0.01);
		
		this.spinnerProduct = new JSpinner();
		this.spinnerProduct.setModel(prodMod);
		GridBagConstraints gbc_spinnerProduct = new GridBagConstraints();
		gbc_spinnerProduct.fill = GridBagConstraints.HORIZONTAL;
		gbc_spinnerProduct.insets = new Insets(0, 5, 5, 0);
		gbc_spinnerProduct.gridx = 1;
		gbc_spinnerProduct.gridy = 1;
		gbc_spinnerProduct.weightx = 1;
		this.add(this.spinnerProduct, gbc_spinnerProduct);
		

		JPanel radioButtonsPanel = new JPanel();
		GridBagLayout radioButtonsPanelLayout = new GridBagLayout();
		radioButtonsPanelLayout.columnWidths = new int[]{0, 0};
		radioButtonsPanelLayout.rowHeights = new int[]{0};
		radioButtonsPanelLayout.columnWeights = new double[]{0.0, 0.0};
		radioButtonsPanelLayout.rowWeights = new double[]{0.0};

		radioButtonsPanel.setLayout(radioButtonsPanelLayout);
		
		// The group lets only one of Flux and Yield be selected at a time.
		ButtonGroup bg = new ButtonGroup();
		
		this.rdbtnFlux = new JRadioButton("Flux");
		GridBagConstraints gbc_rdbtnFlux = new GridBagConstraints();
		gbc_rdbtnFlux.gridx = 0;
		gbc_rdbtnFlux.gridy = 0;
		radioButtonsPanel.add(this.rdbtnFlux, gbc_rdbtnFlux);
		bg.add(this.rdbtnFlux);
		// Flux is preselected, so isFlux returns true until the user picks Yield.
		this.rdbtnFlux.setSelected(true);
		
		this.rdbtnYield = new JRadioButton("Yield");
		GridBagConstraints gbc_rdbtnYield = new GridBagConstraints();
		gbc_rdbtnYield.gridx = 1;
		gbc_rdbtnYield.gridy = 0;
		radioButtonsPanel.add(this.rdbtnYield, gbc_rdbtnYield);
		bg.add(this.rdbtnYield);
		
		// The radio sub-panel spans both columns of row 2 and stretches horizontally.
		this.add(radioButtonsPanel, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		
	}
	
	public boolean isFlux(){
		// False means Yield is the selected option.
		return this.rdbtnFlux.isSelected();
	}
	
	public double getProductThreshold(){
		// The cast works because the spinner models were built from double arguments, so their
		// values are Double.
		return (Double) this.spinnerProduct.getValue();
	}
	
	public double getBiomassThreshold(){
		return (Double) this.spinnerBiomass.getValue();
	}
	

}
