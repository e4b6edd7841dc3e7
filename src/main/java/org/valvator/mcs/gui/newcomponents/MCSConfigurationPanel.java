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

/**
 * Holds the minimum biomass and product thresholds and whether they apply to flux or to yield.
 */
public class MCSConfigurationPanel extends JPanel {
	
	private JRadioButton rdbtnNewRadioButton;
	private JRadioButton rdbtnNewRadioButton_1;
	private JSpinner spinnerProduct;
	private JSpinner spinnerBiomass;
	private static final long serialVersionUID = -6592104918716041220L;

	public MCSConfigurationPanel() {
		super();
		
		this.setBorder(new TitledBorder(null, "Parameter configuration", TitledBorder.LEADING, TitledBorder.BELOW_TOP, null, null));
		// Biomass defaults to 0.001 within 0 to 999999, stepping by 0.001.
		SpinnerNumberModel bioMod = new SpinnerNumberModel(0.001,0.,999999.,0.001);
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{0, 0};
		gridBagLayout.rowHeights = new int[]{0, 0, 0};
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
		GridBagConstraints gbc_spinner = new GridBagConstraints();
		gbc_spinner.fill = GridBagConstraints.HORIZONTAL;
		gbc_spinner.insets = new Insets(0, 5, 5, 0);
		gbc_spinner.gridx = 1;
		gbc_spinner.gridy = 0;
		gbc_spinner.weightx = 1;
		this.spinnerBiomass.setModel(bioMod);
		this.add(this.spinnerBiomass, gbc_spinner);
		
		JLabel lblNewLabel = new JLabel("Minimum product value: ");
		GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
		gbc_lblNewLabel.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel.gridx = 0;
		gbc_lblNewLabel.gridy = 1;
		this.add(lblNewLabel, gbc_lblNewLabel);

		// Product defaults to 0.01 within the same range, stepping by 0.01.
		SpinnerNumberModel prodMod = new SpinnerNumberModel(0.01,0.,999999.,0.01);
		
		this.spinnerProduct = new JSpinner();
		this.spinnerProduct.setModel(prodMod);
		GridBagConstraints gbc_spinner_1 = new GridBagConstraints();
		gbc_spinner_1.fill = GridBagConstraints.HORIZONTAL;
		gbc_spinner_1.insets = new Insets(0, 5, 5, 0);
		gbc_spinner_1.gridx = 1;
		gbc_spinner_1.gridy = 1;
		gbc_spinner_1.weightx = 1;
		this.add(this.spinnerProduct, gbc_spinner_1);
		

		JPanel radioButtonsPanel = new JPanel();
		GridBagLayout radioButtonsPanelLayout = new GridBagLayout();
		radioButtonsPanelLayout.columnWidths = new int[]{0, 0};
		radioButtonsPanelLayout.rowHeights = new int[]{0};
		radioButtonsPanelLayout.columnWeights = new double[]{0.0, 0.0};
		radioButtonsPanelLayout.rowWeights = new double[]{0.0};

		radioButtonsPanel.setLayout(radioButtonsPanelLayout);
		
		ButtonGroup bg = new ButtonGroup();
		
		this.rdbtnNewRadioButton = new JRadioButton("Flux");
		GridBagConstraints gbc_rdbtnNewRadioButton = new GridBagConstraints();
		gbc_rdbtnNewRadioButton.gridx = 0;
		gbc_rdbtnNewRadioButton.gridy = 0;
		radioButtonsPanel.add(this.rdbtnNewRadioButton, gbc_rdbtnNewRadioButton);
		bg.add(this.rdbtnNewRadioButton);
		// Flux is selected by default, and the button group keeps exactly one of the two buttons
		// selected.
		this.rdbtnNewRadioButton.setSelected(true);
		
		this.rdbtnNewRadioButton_1 = new JRadioButton("Yield");
		GridBagConstraints gbc_rdbtnNewRadioButton_1 = new GridBagConstraints();
		gbc_rdbtnNewRadioButton_1.gridx = 1;
		gbc_rdbtnNewRadioButton_1.gridy = 0;
		radioButtonsPanel.add(this.rdbtnNewRadioButton_1, gbc_rdbtnNewRadioButton_1);
		bg.add(this.rdbtnNewRadioButton_1);
		
		// The radio row spans both columns of row 2 below the two spinners.
		this.add(radioButtonsPanel, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		
	}
	
	/**
	 * False means Yield is selected.
	 */
	public boolean isFlux(){
		return this.rdbtnNewRadioButton.isSelected();
	}
	
	public double getProductThreshold(){
		// The cast holds because the spinner models were built from double values and so hold
		// Double objects.
		return (Double) this.spinnerProduct.getValue();
	}
	
	public double getBiomassThreshold(){
		return (Double) this.spinnerBiomass.getValue();
	}
	

}
