/*
 * Edits a list of Kubus cubes in a Swing window: each cube's position, size, angle and turn, its
 * per-side colors, material mode, texture choice and texture corner coordinates, plus a shared
 * view translation and zoom. It can also save the list to a text file and load it back. Most
 * values pair a slider that holds the number times 1000 with a text field that shows it. Pressing
 * Enter in a field sets the slider, and the slider's listener rewrites the text, pushes the value
 * into the selected cube through sliderStateChanged or sliderTextureChanged, then repaints the
 * open Window views. Which route acts depends on the selected top tab, so tab order is part of the
 * logic. The list Objekte and the index currentObjekt, -1 when nothing is selected, are the state
 * every handler and view shares.
 */
package seldeZa;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

import net.java.games.jogl.GL;

/**
 * The controls themselves are fields, and handlers read values back out of them rather than from a
 * separate model. A control's current value therefore is editor state, and changing one
 * programmatically can fire the same listeners a user action would.
 */
public class WorldEditor extends JFrame {
	JPanel jPanel1 = new JPanel();
	GridLayout gridLayout1 = new GridLayout();
	JButton jButtonCloniere = new JButton();
	JButton jButton5 = new JButton();
	/**
	 * OpenGL handle supplied by the creator; it is used only when loading, to build the shared
	 * TextureLoader if none exists yet.
	 */
	GL gl;
	/**
	 * Drawing context of the color picker's image, assigned when setColors first creates that
	 * image.
	 */
	Graphics2D offGraphics;
	/**
	 * translateX..Z and scaleX..Z are set before jbInit because jbInit copies them into the Scale
	 * tab sliders; with only the field defaults those sliders would start at 200000 and 100000. An
	 * exception from jbInit is printed and construction continues, so the window is shown in
	 * whatever state jbInit reached.
	 */
	public WorldEditor(GL gl) {
		this.gl = gl;
		 translateZ = 300000;
		translateY = 300000;
		translateX = 300000;
		scaleZ = 200000;
		scaleY = 200000;
		scaleX = 200000;


		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		// Runs after jbInit, which creates jPanelColorOutput's place inside the Color tab's scroll
		// pane; the picker image is drawn once here.
		setColors(jPanelColorOutput);
		// Final window size; it replaces the 600 by 600 set at the start of jbInit.
		setSize(600,700);
		setTitle("World Editor");
		setVisible(true);
	}
	
	
	/**
	 * Builds the whole interface in two phases: first each control gets its text, font, range and
	 * listener, then panels are nested and the tabs added. The order in which tabs are added fixes
	 * the indexes that sliderStateChanged and sliderTextureChanged test, so reordering the add
	 * calls changes which handlers act.
	 */
	private void jbInit() throws Exception {
	    titledBorder1 = new TitledBorder("");
	    this.setSize(600, 600);
		jPanel1.setLayout(gridLayout1);
		getContentPane().setLayout(borderLayout10);
		jButtonCloniere.setText("Clone");
		jButtonCloniere.addActionListener(new Kontrolle_jButtonCloniere_actionAdapter(this));
		jButton5.setText("Ende");
		jButton5.addActionListener(new Kontrolle_jButton5_actionAdapter(this));
		jToggleButtonOben.setText("Oben");
		jToggleButtonOben.addActionListener(new Kontrolle_jToggleButtonOben_actionAdapter(this));
		jToggleButtonVorne.setText("Vorne");
		jToggleButtonVorne.addActionListener(new Kontrolle_jToggleButtonVorne_actionAdapter(this));
		jToggleButtonRechts.setText("Rechts");
		jToggleButtonRechts.addActionListener(new Kontrolle_jToggleButtonRechts_actionAdapter(this));
		jTextFieldDepth.setFont(new Font("Dialog", 1, 16));
		jTextFieldDepth.setPreferredSize(new Dimension(100, 20));
		jTextFieldDepth.setText("100");
		jTextFieldDepth.addActionListener(new Kontrolle_jTextFieldDepth_actionAdapter(this));
		jLabel1.setFont(new Font("Dialog", 1, 16));
		jLabel1.setPreferredSize(new Dimension(60, 21));
		jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel1.setText("depth ");
		jPanel3.setLayout(borderLayout1);
		jLabel2.setText("height ");
		jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel2.setPreferredSize(new Dimension(60, 21));
		jLabel2.setFont(new Font("Dialog", 1, 16));
		jTextFieldHeight.setText("100");
		jTextFieldHeight.addActionListener(new Kontrolle_jTextFieldHeight_actionAdapter(this));
		jTextFieldHeight.setFont(new Font("Dialog", 1, 16));
		jTextFieldHeight.setPreferredSize(new Dimension(100, 20));
		jPanel4.setLayout(borderLayout2);
		jLabel3.setText("width ");
		jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel3.setPreferredSize(new Dimension(60, 21));
		jLabel3.setFont(new Font("Dialog", 1, 16));
		jTextFieldWidth.setText("100");
		jTextFieldWidth.addActionListener(new Kontrolle_jTextFieldWidth_actionAdapter(this));
		jTextFieldWidth.setFont(new Font("Dialog", 1, 16));
		jTextFieldWidth.setPreferredSize(new Dimension(100, 20));
		jPanel5.setLayout(borderLayout3);
		jLabel4.setText("z ");
		jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel4.setPreferredSize(new Dimension(60, 21));
		jLabel4.setFont(new Font("Dialog", 1, 16));
		jTextFieldz.setText("0");
		jTextFieldz.addActionListener(new Kontrolle_jTextFieldz_actionAdapter(this));
		jTextFieldz.setFont(new Font("Dialog", 1, 16));
		jTextFieldz.setPreferredSize(new Dimension(100, 20));
		jPanel6.setLayout(borderLayout4);
		jLabel5.setText("y ");
		jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel5.setPreferredSize(new Dimension(60, 21));
		jLabel5.setFont(new Font("Dialog", 1, 16));
		jTextFieldy.setText("0");
		jTextFieldy.addActionListener(new Kontrolle_jTextFieldy_actionAdapter(this));
		jTextFieldy.setFont(new Font("Dialog", 1, 16));
		jTextFieldy.setPreferredSize(new Dimension(100, 20));
		jPanel7.setLayout(borderLayout5);
		jLabel6.setText("x ");
		jLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel6.setPreferredSize(new Dimension(60, 21));
		jLabel6.setFont(new Font("Dialog", 1, 16));
		jTextFieldx.setText("0");
		jTextFieldx.addActionListener(new Kontrolle_jTextFieldx_actionAdapter(this));
		jTextFieldx.setFont(new Font("Dialog", 1, 16));
		jTextFieldx.setPreferredSize(new Dimension(100, 20));
		jPanel8.setLayout(borderLayout6);
		// These listeners are attached before the ranges and values below are set, so those calls
		// already fire the handlers. No tab exists yet, getSelectedIndex returns -1 and
		// sliderStateChanged skips both branches, so only the text fields change; for example
		// jSliderWidth.setValue(100000) writes "100.0" into the width field.
		jSliderX.addChangeListener(new Kontrolle_jSliderX_changeAdapter(this));
		jSliderX.setMajorTickSpacing(10);
		// X, Y and Z span -1000000..1000000 in slider units, which the handlers show as -1000.0 to
		// 1000.0 after dividing by 1000.
		jSliderX.setMaximum(1000000);
		jSliderX.setMinimum(-1000000);
		jSliderX.setMinorTickSpacing(10);
		jSliderY.addChangeListener(new Kontrolle_jSliderY_changeAdapter(this));
		jSliderZ.addChangeListener(new Kontrolle_jSliderZ_changeAdapter(this));
		jSliderWidth.addChangeListener(new Kontrolle_jSliderWidth_changeAdapter(this));
		jSliderHeight.addChangeListener(new Kontrolle_jSliderHeight_changeAdapter(this));
		jSliderDepth.addChangeListener(new Kontrolle_jSliderDepth_changeAdapter(this));
		jSliderY.setMaximum(1000000);
		jSliderY.setMinimum(-1000000);
		jSliderZ.setMaximum(1000000);
		jSliderZ.setMinimum(-1000000);
		// Width, height and depth keep JSlider's default minimum of 0, so sizes range from 0.0 to
		// 1000.0; the starting value 100000 matches the "100" typed into their fields above.
		jSliderWidth.setMaximum(1000000);
		jSliderHeight.setMaximum(1000000);
		jSliderDepth.setMaximum(1000000);
		jSliderWidth.setValue(100000);
		jSliderHeight.setValue(100000);
		jSliderDepth.setValue(100000);
		jButtonRemove.setText("Remove");
		jButtonRemove.addActionListener(new Kontrolle_jButtonRemove_actionAdapter(this));
		gridLayout1.setColumns(0);
		jPanel2.setLayout(gridLayout3);
		jPanel9.setLayout(gridLayout4);
		jButtonNachLinks.setFont(new Font("Dialog", 1, 20));
		jButtonNachLinks.setText("<");
		jButtonNachLinks.addActionListener(new Kontrolle_jButtonNachLinks_actionAdapter(this));
		jButtonNachRechts.setFont(new Font("Dialog", 1, 20));
		jButtonNachRechts.setText(">");
		jButtonNachRechts.addActionListener(new Kontrolle_jButtonNachRechts_actionAdapter(this));
		jPanel10.setLayout(borderLayout7);
		jSliderTurn.addChangeListener(new WorldEditor_jSliderTurn_changeAdapter(this));
		// Turn runs from 0 to 90.0 once divided by 1000; values typed outside that are clamped by
		// the slider.
		jSliderTurn.setMaximum(90000);
		jSliderTurn.setMinimum(0);
		jTextFieldTurn.setPreferredSize(new Dimension(100, 20));
		jTextFieldTurn.setFont(new Font("Dialog", 1, 16));
		jTextFieldTurn.setText("0");
		jTextFieldTurn.addActionListener(new WorldEditor_jTextFieldTurn_actionAdapter(this));
		jPanel11.setLayout(borderLayout8);
		jLabel7.setText("Turn");
		jLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel7.setPreferredSize(new Dimension(60, 21));
		jLabel7.setFont(new Font("Dialog", 1, 16));
		// Angle spans -180.0 to 180.0 after the division by 1000.
		jSliderAngle.setMinimum(-180000);
		jSliderAngle.addChangeListener(new WorldEditor_jSliderAngle_changeAdapter(this));
		jSliderAngle.setMaximum(180000);
		jTextFieldAngle.setPreferredSize(new Dimension(100, 20));
		jTextFieldAngle.setFont(new Font("Dialog", 1, 16));
		jTextFieldAngle.setText("0");
		jTextFieldAngle.addActionListener(new WorldEditor_jTextFieldAngle_actionAdapter(this));
		jPanel12.setLayout(borderLayout9);
		jLabel8.setText("Angle");
		jLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel8.setPreferredSize(new Dimension(60, 21));
		jLabel8.setFont(new Font("Dialog", 1, 16));
		jPanel13.setLayout(gridLayout5);
		gridLayout5.setRows(3);
		jPanel14.setLayout(gridLayout6);
		gridLayout6.setColumns(1);
		gridLayout6.setRows(0);
		jPanel16.setLayout(borderLayout11);
		jTextFieldScaleZoom.setText("100");
		jTextFieldScaleZoom.addActionListener(new WorldEditor_jTextFieldScaleZoom_actionAdapter(this));
		jTextFieldScaleZoom.setFont(new Font("Dialog", 1, 16));
		jTextFieldScaleZoom.setPreferredSize(new Dimension(100, 20));
		jPanel17.setLayout(borderLayout12);
		jLabel9.setText("zoom ");
		jLabel9.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel9.setPreferredSize(new Dimension(60, 21));
		jLabel9.setFont(new Font("Dialog", 1, 16));
		jSliderScaleZoom.setMajorTickSpacing(10);
		// Zoom minimum 10 keeps the shared scale above 0; the range corresponds to 0.01 up to
		// 1000.0.
		jSliderScaleZoom.setMaximum(1000000);
		jSliderScaleZoom.setMinimum(10);
		jSliderScaleZoom.setMinorTickSpacing(10);
		// The value is set before the listener is attached, so loading the initial zoom does not
		// run the handler; the Scale X, Y and Z sliders below use the same order.
		jSliderScaleZoom.setValue(scaleX);
		jSliderScaleZoom.addChangeListener(new WorldEditor_jSliderScaleZoom_changeAdapter(this));
		jPanel18.setLayout(borderLayout13);
		jTextFieldScaleZ.setText("0");
		jTextFieldScaleZ.addActionListener(new WorldEditor_jTextFieldScaleZ_actionAdapter(this));
		jTextFieldScaleZ.setFont(new Font("Dialog", 1, 16));
		jTextFieldScaleZ.setPreferredSize(new Dimension(100, 20));
		jPanel19.setLayout(borderLayout14);
		jLabel10.setText("z ");
		jLabel10.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel10.setPreferredSize(new Dimension(60, 21));
		jLabel10.setFont(new Font("Dialog", 1, 16));
		jSliderScaleZ.setMajorTickSpacing(100000);
		jSliderScaleZ.setMaximum(1000000);
		jSliderScaleZ.setMinimum(-1000000);
		jSliderScaleZ.setMinorTickSpacing(10);
		jSliderScaleZ.setValue(translateZ);
		jSliderScaleZ.addChangeListener(new WorldEditor_jSliderScaleZ_changeAdapter(this));
		jPanel110.setLayout(borderLayout15);
		jTextFieldScaleY.setText("0");
		jTextFieldScaleY.addActionListener(new WorldEditor_jTextFieldScaleY_actionAdapter(this));
		jTextFieldScaleY.setFont(new Font("Dialog", 1, 16));
		jTextFieldScaleY.setPreferredSize(new Dimension(100, 20));
		jPanel111.setLayout(borderLayout16);
		jLabel11.setText("y ");
		jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel11.setPreferredSize(new Dimension(60, 21));
		jLabel11.setFont(new Font("Dialog", 1, 16));
		jSliderScaleY.setMajorTickSpacing(10);
		jSliderScaleY.setMaximum(1000000);
		jSliderScaleY.setMinimum(-1000000);
		jSliderScaleY.setMinorTickSpacing(10);
		jSliderScaleY.setValue(translateY);
		jSliderScaleY.addChangeListener(new WorldEditor_jSliderScaleY_changeAdapter(this));
		jPanel112.setLayout(borderLayout17);
		jTextFieldScaleX.setText("0");
		jTextFieldScaleX.addActionListener(new WorldEditor_jTextFieldScaleX_actionAdapter(this));
		jTextFieldScaleX.setFont(new Font("Dialog", 1, 16));
		jTextFieldScaleX.setPreferredSize(new Dimension(100, 20));
		jPanel113.setLayout(borderLayout18);
		jLabel12.setText("x ");
		jLabel12.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel12.setPreferredSize(new Dimension(60, 21));
		jLabel12.setFont(new Font("Dialog", 1, 16));
		jSliderScaleX.setMajorTickSpacing(100000);
		jSliderScaleX.setMinorTickSpacing(100000);
		jSliderScaleX.setMaximum(1000000);
		jSliderScaleX.setMinimum(-1000000);
		jSliderScaleX.setMinorTickSpacing(100000);
		jSliderScaleX.setValue(translateX);
		jSliderScaleX.addChangeListener(new WorldEditor_jSliderScaleX_changeAdapter(this));
		jPanel15.setLayout(gridLayout2);
		gridLayout2.setColumns(1);
		gridLayout2.setRows(0);
		jPanel20.setLayout(borderLayout30);
		jPanel114.setLayout(borderLayout19);
		jTextFieldKubusTextureS1X.setText("0");
		jTextFieldKubusTextureS1X.addActionListener(new WorldEditor_jTextFieldKubusTextureS1X_actionAdapter(this));
		jTextFieldKubusTextureS1X.setFont(new Font("Dialog", 1, 16));
		jTextFieldKubusTextureS1X.setPreferredSize(new Dimension(60, 26));
		jPanel1234.setLayout(borderLayout20);
		jLabel13.setText("DR x ");
		jLabel13.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel13.setFont(new Font("Dialog", 1, 16));
		jLabel13.setPreferredSize(new Dimension(50, 21));
		jLabel13.setRequestFocusEnabled(true);
		jSliderKubusTextureS1X.setMajorTickSpacing(10);
		// Texture corner sliders run 0..100000, i.e. 0.0 to 100.0; negative corner coordinates
		// cannot be reached through them.
		jSliderKubusTextureS1X.setMaximum(100000);
		jSliderKubusTextureS1X.setMinimum(0);
		jSliderKubusTextureS1X.addChangeListener(new WorldEditor_jSliderKubusTextureS1X_changeAdapter(this));
		jPanel21.setLayout(borderLayout21);
		jPanel24.setLayout(gridLayout8);
		jComboBoxKubusTextureLR.addActionListener(new WorldEditor_jComboBoxKubusTextureLR_actionAdapter(this));
		jComboBoxTexture.addActionListener(new WorldEditor_jComboBoxTexture_actionAdapter(this));
		
		jPanelKubusTexture.setMinimumSize(new Dimension(100, 100));
		jPanelKubusTexture.setPreferredSize(new Dimension(256, 100));
		jPanelKubusTexture.setLayout(borderLayout22);
		jTextFieldKubusTextureY.setFont(new Font("Dialog", 1, 16));
		jTextFieldKubusTextureY.setPreferredSize(new Dimension(50, 20));
		// Texture repeat factors start at 1.0; only the times and size buttons read these two
		// fields.
		jTextFieldKubusTextureY.setText("1.0");
		jTextFieldKubusTextureY.addActionListener(new WorldEditor_jTextFieldKubusTextureY_actionAdapter(this));
		jTextFieldKubusTextureX.setFont(new Font("Dialog", 1, 16));
		jTextFieldKubusTextureX.setPreferredSize(new Dimension(50, 20));
		jTextFieldKubusTextureX.setCaretColor(Color.black);
		jTextFieldKubusTextureX.setText("1.0");
		jTextFieldKubusTextureX.addActionListener(new WorldEditor_jTextFieldKubusTextureX_actionAdapter(this));
		
		jPanelTextureOutput.setBackground(Color.red);
		jPanelTextureOutput.setMinimumSize(new Dimension(100, 100));
		jPanelTextureOutput.setPreferredSize(new Dimension(100, 100));

		jPanel25.setLayout(gridLayout10);
		jPanel23.setLayout(gridLayout9);
		jSliderKubusTextureS2Y.setMinimum(0);
		jSliderKubusTextureS2Y.addChangeListener(new WorldEditor_jSliderKubusTextureS2Y_changeAdapter(this));
		jSliderKubusTextureS2Y.setMaximum(100000);
		jSliderKubusTextureS2Y.setMajorTickSpacing(10);
		jPanel26.setLayout(borderLayout23);
		jLabel15.setText("y ");
		jLabel15.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel15.setFont(new Font("Dialog", 1, 16));
		jLabel15.setOpaque(false);
		jLabel15.setPreferredSize(new Dimension(50, 21));
		jTextFieldKubusTextureS2Y.setText("0");
		jTextFieldKubusTextureS2Y.addActionListener(new WorldEditor_jTextFieldKubusTextureS2Y_actionAdapter(this));
		jTextFieldKubusTextureS2Y.setFont(new Font("Dialog", 1, 16));
		jTextFieldKubusTextureS2Y.setPreferredSize(new Dimension(60, 26));
		jPanel115.setLayout(borderLayout110);
		gridLayout9.setColumns(1);
		gridLayout9.setRows(0);
		jSliderKubusTextureS2X.setMinimum(0);
		jSliderKubusTextureS2X.addChangeListener(new WorldEditor_jSliderKubusTextureS2X_changeAdapter(this));
		jSliderKubusTextureS2X.setMaximum(100000);
		jSliderKubusTextureS2X.setMajorTickSpacing(10);
		jPanel27.setLayout(borderLayout24);
		jLabel16.setText("DL x ");
		jLabel16.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel16.setFont(new Font("Dialog", 1, 16));
		jLabel16.setPreferredSize(new Dimension(50, 21));
		jTextFieldKubusTextureS2X.setText("0");
		jTextFieldKubusTextureS2X.addActionListener(new WorldEditor_jTextFieldKubusTextureS2X_actionAdapter(this));
		jTextFieldKubusTextureS2X.setFont(new Font("Dialog", 1, 16));
		jTextFieldKubusTextureS2X.setPreferredSize(new Dimension(60, 26));
		jPanel116.setLayout(borderLayout111);
		jSliderKubusTextureS1Y.addChangeListener(new WorldEditor_jSliderKubusTextureS1Y_changeAdapter(this));
		jSliderKubusTextureS1Y.setMinimum(0);
		jSliderKubusTextureS1Y.addChangeListener(new WorldEditor_jSliderKubusTextureS1Y_changeAdapter(this));
		jSliderKubusTextureS1Y.setMaximum(100000);
		jSliderKubusTextureS1Y.setMajorTickSpacing(10);
		jPanel28.setLayout(borderLayout25);
		jLabel17.setText("y ");
		jLabel17.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel17.setFont(new Font("Dialog", 1, 16));
		jLabel17.setPreferredSize(new Dimension(50, 21));
		jTextFieldKubusTextureS1Y.setText("0");
		jTextFieldKubusTextureS1Y.addActionListener(new WorldEditor_jTextFieldKubusTextureS1Y_actionAdapter(this));
		jTextFieldKubusTextureS1Y.setFont(new Font("Dialog", 1, 16));
		jTextFieldKubusTextureS1Y.setPreferredSize(new Dimension(60, 26));
		jPanel117.setLayout(borderLayout112);
		jSliderKubusTextureS3X.setMajorTickSpacing(10);
		jSliderKubusTextureS3X.setMaximum(100000);
		jSliderKubusTextureS3X.addChangeListener(new WorldEditor_jSliderKubusTextureS3X_changeAdapter(this));
		jSliderKubusTextureS3X.setMinimum(0);
		jSliderKubusTextureS3X.addChangeListener(new WorldEditor_jSliderKubusTextureS3X_changeAdapter(this));
		jPanel118.setLayout(borderLayout113);
		jPanel29.setLayout(borderLayout26);
		jLabel18.setText("UL x ");
		jLabel18.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel18.setFont(new Font("Dialog", 1, 16));
		jLabel18.setOpaque(false);
		jLabel18.setPreferredSize(new Dimension(50, 21));
		jTextFieldKubusTextureS3X.setText("0");
		jTextFieldKubusTextureS3X.addActionListener(new WorldEditor_jTextFieldKubusTextureS3X_actionAdapter(this));
		jTextFieldKubusTextureS3X.addActionListener(new WorldEditor_jTextFieldKubusTextureS3X_actionAdapter(this));
		jTextFieldKubusTextureS3X.setFont(new Font("Dialog", 1, 16));
		jTextFieldKubusTextureS3X.setPreferredSize(new Dimension(60, 26));
		jPanel210.setLayout(borderLayout27);
		jSliderKubusTextureS3Y.setMajorTickSpacing(10);
		jSliderKubusTextureS3Y.setMaximum(100000);
		jSliderKubusTextureS3Y.setMinimum(0);
		jSliderKubusTextureS3Y.addChangeListener(new WorldEditor_jSliderKubusTextureS3Y_changeAdapter(this));
		jLabel19.setText("y ");
		jLabel19.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel19.setFont(new Font("Dialog", 1, 16));
		jLabel19.setOpaque(false);
		jLabel19.setPreferredSize(new Dimension(50, 21));
		jLabel19.setRequestFocusEnabled(true);
		jTextFieldKubusTextureS3Y.setText("0");
		jTextFieldKubusTextureS3Y.addActionListener(new WorldEditor_jTextFieldKubusTextureS3Y_actionAdapter(this));
		jTextFieldKubusTextureS3Y.setFont(new Font("Dialog", 1, 16));
		jTextFieldKubusTextureS3Y.setPreferredSize(new Dimension(60, 26));
		jPanel119.setLayout(borderLayout114);
		jLabel110.setPreferredSize(new Dimension(50, 21));
		jLabel110.setOpaque(false);
		jLabel110.setFont(new Font("Dialog", 1, 16));
		jLabel110.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel110.setText("UR x ");
		jPanel1110.setLayout(borderLayout115);
		jTextFieldKubusTextureS4X.setText("0");
		jTextFieldKubusTextureS4X.addActionListener(new WorldEditor_jTextFieldKubusTextureS4X_actionAdapter(this));
		jTextFieldKubusTextureS4X.setFont(new Font("Dialog", 1, 16));
		jTextFieldKubusTextureS4X.setPreferredSize(new Dimension(60, 26));
		jPanel211.setLayout(borderLayout28);
		jSliderKubusTextureS4X.setMajorTickSpacing(10);
		jSliderKubusTextureS4X.setMaximum(100000);
		jSliderKubusTextureS4X.setMinimum(0);
		jSliderKubusTextureS4X.addChangeListener(new WorldEditor_jSliderKubusTextureS4X_changeAdapter(this));
		jLabel111.setPreferredSize(new Dimension(50, 21));
		jLabel111.setRequestFocusEnabled(true);
		jLabel111.setOpaque(false);
		jLabel111.setFont(new Font("Dialog", 1, 16));
		jLabel111.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel111.setText("y ");
		jPanel1111.setLayout(borderLayout116);
		jTextFieldKubusTextureS4Y.setText("0");
		jTextFieldKubusTextureS4Y.addActionListener(new WorldEditor_jTextFieldKubusTextureS4Y_actionAdapter(this));
		jTextFieldKubusTextureS4Y.addActionListener(new WorldEditor_jTextFieldKubusTextureS4Y_actionAdapter(this));
		jTextFieldKubusTextureS4Y.setFont(new Font("Dialog", 1, 16));
		jTextFieldKubusTextureS4Y.setPreferredSize(new Dimension(60, 26));
		jPanel212.setLayout(borderLayout29);
		jSliderKubusTextureS4Y.setMajorTickSpacing(10);
		jSliderKubusTextureS4Y.setMaximum(100000);
		jSliderKubusTextureS4Y.setMinimum(0);
		jSliderKubusTextureS4Y.addChangeListener(new WorldEditor_jSliderKubusTextureS4Y_changeAdapter(this));
		jSliderKubusTextureS4Y.addChangeListener(new WorldEditor_jSliderKubusTextureS4Y_changeAdapter(this));
		// Switching the inner tab pane triggers initTextureComboBox, which fills the texture list
		// on the first call that sees a texture array.
		jTabbedPane1.addChangeListener(new WorldEditor_jTabbedPane1_changeAdapter(this));
		jButtonKubusAdd.setText("Add");
		jButtonKubusAdd.addActionListener(new WorldEditor_jButtonKubusAdd_actionAdapter(this));
		jButtonKubusDelete.setText("Delete");
		jButtonKubusDelete.addActionListener(new WorldEditor_jButtonKubusDelete_actionAdapter(this));
		jPanel31.setLayout(gridLayout7);
		jButtonSave.setText("Save");
		jButtonSave.addActionListener(new WorldEditor_jButtonSave_actionAdapter(this));
		jButtonLoad.setText("Load");
		jButtonLoad.addActionListener(new WorldEditor_jButtonLoad_actionAdapter(this));
		jTabbedFunctions.addChangeListener(new WorldEditor_jTabbedFunctions_changeAdapter(this));
		jLabel20.setFont(new Font("Dialog", 1, 16));
		jLabel20.setPreferredSize(new Dimension(60, 21));
		jLabel20.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel20.setText("X,Y: ");
		jLabel21.setText(" x ");
		jPanel32.setLayout(borderLayout32);
		jPanel33.setLayout(borderLayout33);
		jPanel30.setLayout(gridLayout11);
		gridLayout11.setColumns(1);
		gridLayout11.setRows(0);
		jButtonKubusTextureTimes.setText("times");
		jButtonKubusTextureTimes.addActionListener(new WorldEditor_jButtonKubusTextureTimes_actionAdapter(this));
		jButtonKubusTextureSize.setText("size");
		jButtonKubusTextureSize.addActionListener(new WorldEditor_jButtonKubusTextureSize_actionAdapter(this));
		jPanel34.setLayout(gridLayout12);
		jLabel22.setText(" x ");
		jPanel35.setLayout(borderLayout34);
		jLabel23.setFont(new Font("Dialog", 1, 16));
		jLabel23.setPreferredSize(new Dimension(60, 21));
		jLabel23.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel23.setText("Phase: ");
		jPanel36.setLayout(borderLayout35);
		jTextFieldKubusTexturePY.setFont(new Font("Dialog", 1, 16));
		jTextFieldKubusTexturePY.setPreferredSize(new Dimension(50, 20));
		jTextFieldKubusTexturePY.setText("0.0");
		jTextFieldKubusTexturePY.addActionListener(new WorldEditor_jTextFieldKubusTexturePY_actionAdapter(this));
		jPanel213.setLayout(gridLayout13);
		jTextFieldKubusTexturePX.setFont(new Font("Dialog", 1, 16));
		jTextFieldKubusTexturePX.setPreferredSize(new Dimension(50, 20));
		jTextFieldKubusTexturePX.setCaretColor(Color.black);
		jTextFieldKubusTexturePX.setText("0.0");
		jTextFieldKubusTexturePX.addActionListener(new WorldEditor_jTextFieldKubusTexturePX_actionAdapter(this));
	    jPanelKubusTextureUntenRechts.setBorder(BorderFactory.createEtchedBorder());
	    jPanelKubusTextureUntenRechts.setLayout(gridLayout14);
	    gridLayout14.setColumns(1);
	    gridLayout14.setRows(0);
	    jPanelKubusTextureUntenLinks.setLayout(gridLayout15);
	    gridLayout15.setColumns(1);
	    gridLayout15.setRows(0);
	    jPanelKubusTextureObenRechts.setLayout(gridLayout16);
	    gridLayout16.setColumns(1);
	    gridLayout16.setRows(0);
	    jPanelKubusTextureObenLinks.setLayout(gridLayout17);
	    gridLayout17.setColumns(1);
	    gridLayout17.setRows(0);
	    jPanelKubusTextureObenRechts.setBorder(BorderFactory.createEtchedBorder());
	    jPanelKubusTextureObenLinks.setBorder(BorderFactory.createEtchedBorder());
	    jPanelKubusTextureUntenLinks.setBorder(BorderFactory.createEtchedBorder());
	    jPanel22.setLayout(gridLayout18);
	    gridLayout18.setColumns(1);
	    gridLayout18.setHgap(0);
	    gridLayout18.setRows(0);
	    jPanel37.setLayout(gridLayout19);
	    gridLayout19.setColumns(1);
	    gridLayout19.setRows(0);
	    jPanel38.setLayout(gridLayout20);
	    gridLayout20.setColumns(1);
	    gridLayout20.setRows(0);
	    jPanel38.setBorder(BorderFactory.createLoweredBevelBorder());
	    jPanel37.setBorder(BorderFactory.createLoweredBevelBorder());
	    jPanel22.setBorder(BorderFactory.createLoweredBevelBorder());
	    jPanel6.setBorder(null);
	    jPanel7.setBorder(null);
		jToggleButtonColorNoTexture.setMaximumSize(new Dimension(69, 23));
	    jToggleButtonColorNoTexture.setPreferredSize(new Dimension(100, 23));
	    jToggleButtonColorNoTexture.setText("Texture");
	    jToggleButtonColorNoTexture.addActionListener(new WorldEditor_jToggleButtonColorNoTexture_actionAdapter(this));
		jLabel14.setBackground(Color.green);
		jLabel14.setDebugGraphicsOptions(0);
		jLabel14.setOpaque(true);
		jLabel14.setPreferredSize(new Dimension(40, 15));
		jLabel14.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel14.setText("green  ");
		jTextFieldGreen.setPreferredSize(new Dimension(40, 20));
		jTextFieldGreen.setText("128");
		jTextFieldGreen.addActionListener(new WorldEditor_jTextFieldGreen_actionAdapter(this));
		jPanel40.setLayout(gridLayout21);
		gridLayout21.setColumns(1);
		gridLayout21.setRows(0);
		jPanel39.setLayout(gridLayout22);
		jLabel112.setBackground(Color.blue);
		jLabel112.setOpaque(true);
		jLabel112.setPreferredSize(new Dimension(40, 15));
		jLabel112.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel112.setText("blue  ");
		jTextFieldBlue.setPreferredSize(new Dimension(40, 20));
		jTextFieldBlue.setText("128");
		jTextFieldBlue.addActionListener(new WorldEditor_jTextFieldBlue_actionAdapter(this));
		jLabel114.setBackground(Color.red);
		jLabel114.setOpaque(true);
		jLabel114.setPreferredSize(new Dimension(40, 15));
		jLabel114.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel114.setText("red  ");
		jTextFieldRed.setPreferredSize(new Dimension(40, 20));
		jTextFieldRed.setText("128");
		jTextFieldRed.addActionListener(new WorldEditor_jTextFieldRed_actionAdapter(this));
		jLabel115.setBackground(Color.lightGray);
		jLabel115.setOpaque(true);
		jLabel115.setPreferredSize(new Dimension(40, 15));
		jLabel115.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel115.setText("bright  ");
		jTextFieldHelligkeit.setPreferredSize(new Dimension(40, 20));
		jTextFieldHelligkeit.setText("128");
		jTextFieldHelligkeit.addActionListener(new WorldEditor_jTextFieldHelligkeit_actionAdapter(this));
		jPanel45.setLayout(borderLayout31);
		jPanel44.setLayout(borderLayout36);
		jPanel41.setLayout(borderLayout37);
		jPanel42.setLayout(borderLayout38);
		// Color channel sliders hold raw levels 0..255, not values times 1000; helligkeit turns a
		// level into a 0..1 factor.
		jSliderRed.setMaximum(255);
		jSliderRed.setValue(128);
		jSliderRed.addChangeListener(new WorldEditor_jSliderRed_changeAdapter(this));
		jSliderGreen.setMaximum(255);
		jSliderGreen.setValue(128);
		jSliderGreen.addChangeListener(new WorldEditor_jSliderGreen_changeAdapter(this));
		jSliderBlue.setMaximum(255);
		jSliderBlue.setValue(128);
		jSliderBlue.addChangeListener(new WorldEditor_jSliderBlue_changeAdapter(this));
		// Brightness slider 0..1000 acts as a 0.0..1.0 factor in helligkeit; it starts at 1000, so
		// levels are stored unscaled at first.
		jSliderHelligkeit.setMaximum(1000);
		jSliderHelligkeit.setValue(1000);
		jSliderHelligkeit.addChangeListener(new WorldEditor_jSliderHelligkeit_changeAdapter(this));
		jComboBoxColorSide.addActionListener(new WorldEditor_jComboBoxColorSide_actionAdapter(this));
		jToggleButtonTextureNoTexture.setPreferredSize(new Dimension(100, 23));
		jToggleButtonTextureNoTexture.setText("Texture");
		jToggleButtonTextureNoTexture.addActionListener(new WorldEditor_jToggleButtonTextureNoTexture_actionAdapter(this));
		jPanelTabColor.setLayout(borderLayout39);
		// Ambient and diffuse start checked, so a newly added cube gets GL_AMBIENT_AND_DIFFUSE on
		// every side from setADS.
		jCheckBoxAmbient.setSelected(true);
		jCheckBoxAmbient.setText("ambient");
		jCheckBoxAmbient.addActionListener(new WorldEditor_jCheckBoxAmbient_actionAdapter(this));
		jCheckBoxDiffuse.setSelected(true);
		jCheckBoxDiffuse.setText("diffuse");
		jCheckBoxDiffuse.addActionListener(new WorldEditor_jCheckBoxDiffuse_actionAdapter(this));
		jCheckBoxSpecular.setText("specular");
		jCheckBoxSpecular.addActionListener(new WorldEditor_jCheckBoxSpecular_actionAdapter(this));
		jPanel46.setLayout(gridLayout23);
		jPanel47.setLayout(borderLayout40);
		jPanel48.setLayout(borderLayout41);
		jPanel43.setLayout(gridLayout24);
		jPanelColorOutput.addMouseListener(new WorldEditor_jPanelColorOutput_mouseAdapter(this));
		jLabel116.setText("gray  ");
		jLabel116.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel116.setPreferredSize(new Dimension(40, 15));
		jLabel116.setOpaque(true);
		jLabel116.setBackground(Color.lightGray);
		jTextFieldHelligkeit1.setText("128");
		jTextFieldHelligkeit1.setPreferredSize(new Dimension(40, 20));
		jSliderGrau.setValue(128);
		jSliderGrau.addChangeListener(new WorldEditor_jSliderGrau_changeAdapter(this));
		jSliderGrau.setMaximum(256);
		jPanel49.setLayout(borderLayout310);
		jPanel1.add(jButtonCloniere, null);
		jPanel1.add(jButtonRemove, null);
		jPanel1.add(jButtonSave, null);
		jPanel1.add(jButtonLoad, null);
		jPanel13.add(jPanel9, null);
		jPanel9.add(jButtonNachLinks, null);
		jPanel9.add(jButtonNachRechts, null);
		// The top tabs end up as Scale (index 0), Basics (1), Color (2) and Textures (3), the
		// order of the add calls below.
		getContentPane().add(jTabbedFunctions, BorderLayout.CENTER);
		// Index 0: sliderStateChanged treats this tab as the view translation and zoom mode.
		jTabbedFunctions.add(jPanel15,  "Scale");
		jPanel19.add(jLabel10, BorderLayout.WEST);
		jPanel19.add(jSliderScaleZ, BorderLayout.CENTER);
		jPanel19.add(jPanel18, BorderLayout.EAST);
		jPanel18.add(jTextFieldScaleZ, BorderLayout.CENTER);
		jPanel111.add(jLabel11, BorderLayout.WEST);
		jPanel111.add(jSliderScaleY, BorderLayout.CENTER);
		jPanel111.add(jPanel110, BorderLayout.EAST);
		jPanel110.add(jTextFieldScaleY, BorderLayout.CENTER);
		jPanel113.add(jLabel12, BorderLayout.WEST);
		jPanel113.add(jSliderScaleX, BorderLayout.CENTER);
		jPanel113.add(jPanel112, BorderLayout.EAST);
		jPanel112.add(jTextFieldScaleX, BorderLayout.CENTER);
		jPanel15.add(jPanel113, null);
		jPanel15.add(jPanel111, null);
		jPanel15.add(jPanel19, null);
		jPanel15.add(jPanel17, null);
		jPanel17.add(jLabel9, BorderLayout.WEST);
		jPanel17.add(jSliderScaleZoom, BorderLayout.CENTER);
		jPanel17.add(jPanel16, BorderLayout.EAST);
		jPanel16.add(jTextFieldScaleZoom, BorderLayout.CENTER);
		getContentPane().add(jPanel13, BorderLayout.NORTH);
		jPanel13.add(jPanel2, null);
		jPanel12.add(jLabel8, BorderLayout.WEST);
		jPanel12.add(jSliderAngle, BorderLayout.CENTER);
		jPanel12.add(jTextFieldAngle, BorderLayout.EAST);
		jPanel38.add(jPanel11, null);
		jPanel2.add(jToggleButtonOben, null);
		jPanel2.add(jToggleButtonVorne, null);
		jPanel2.add(jToggleButtonRechts, null);
		jPanel2.add(jButton5, null);
		jPanel13.add(jPanel1, null);
		jPanel8.add(jLabel6, BorderLayout.WEST);
		jPanel8.add(jSliderX, BorderLayout.CENTER);
		jPanel8.add(jPanel10, BorderLayout.EAST);
		jPanel10.add(jTextFieldx, BorderLayout.CENTER);
		jPanel7.add(jLabel5, BorderLayout.WEST);
		jPanel7.add(jSliderY, BorderLayout.CENTER);
		jPanel7.add(jTextFieldy, BorderLayout.EAST);
		jPanel14.add(jPanel22, null);
		jPanel22.add(jPanel8, null);
		jPanel22.add(jPanel7, null);
		jPanel22.add(jPanel6, null);
		jPanel6.add(jLabel4, BorderLayout.WEST);
		jPanel6.add(jSliderZ, BorderLayout.CENTER);
		jPanel6.add(jTextFieldz, BorderLayout.EAST);
		jPanel38.add(jPanel12, null);
		jPanel14.add(jPanel37, null);
		jPanel37.add(jPanel5, null);
		jPanel37.add(jPanel4, null);
		jPanel37.add(jPanel3, null);
		jPanel5.add(jLabel3, BorderLayout.WEST);
		jPanel5.add(jSliderWidth, BorderLayout.CENTER);
		jPanel5.add(jTextFieldWidth, BorderLayout.EAST);
		jPanel4.add(jLabel2, BorderLayout.WEST);
		jPanel4.add(jSliderHeight, BorderLayout.CENTER);
		jPanel4.add(jTextFieldHeight, BorderLayout.EAST);
		jPanel3.add(jLabel1, BorderLayout.WEST);
		jPanel3.add(jSliderDepth, BorderLayout.CENTER);
		jPanel3.add(jTextFieldDepth, BorderLayout.EAST);
		jPanel14.add(jPanel38, null);
		jPanel1234.add(jLabel13, BorderLayout.WEST);
		jPanel1234.add(jSliderKubusTextureS1X, BorderLayout.CENTER);
		jPanel1234.add(jPanel114, BorderLayout.EAST);
		jPanel114.add(jTextFieldKubusTextureS1X, BorderLayout.CENTER);
		jPanelKubusTextureUntenRechts.add(jPanel1234, null);
		jPanelKubusTextureUntenRechts.add(jPanel28, null);
		jPanel211.add(jLabel110, BorderLayout.WEST);
		jPanel211.add(jPanel1110, BorderLayout.EAST);
		jPanel1110.add(jTextFieldKubusTextureS4X, BorderLayout.CENTER);
		jPanel211.add(jSliderKubusTextureS4X, BorderLayout.CENTER);
		jPanel212.add(jLabel111, BorderLayout.WEST);
		jPanel212.add(jPanel1111, BorderLayout.EAST);
		jPanel1111.add(jTextFieldKubusTextureS4Y, BorderLayout.CENTER);
		jPanel212.add(jSliderKubusTextureS4Y, BorderLayout.CENTER);
		jPanel31.add(jButtonKubusAdd, null);
		jPanel31.add(jButtonKubusDelete, null);
		jPanel20.add(jTabbedPane1, BorderLayout.CENTER);
		jTabbedPane1.add(jPanel14, "Cube");
		jPanel210.add(jLabel19, BorderLayout.WEST);
		jPanel210.add(jPanel119, BorderLayout.EAST);
		jPanel119.add(jTextFieldKubusTextureS3Y, BorderLayout.CENTER);
		jPanel210.add(jSliderKubusTextureS3Y, BorderLayout.CENTER);
		jPanel29.add(jLabel18, BorderLayout.WEST);
		jPanel29.add(jSliderKubusTextureS3X, BorderLayout.CENTER);
		jPanel29.add(jPanel118, BorderLayout.EAST);
		jPanel118.add(jTextFieldKubusTextureS3X, BorderLayout.CENTER);
		jPanelKubusTextureObenLinks.add(jPanel29, null);
		jPanelKubusTextureObenLinks.add(jPanel210, null);
		jPanel28.add(jLabel17, BorderLayout.WEST);
		jPanel28.add(jSliderKubusTextureS1Y, BorderLayout.CENTER);
		jPanel28.add(jPanel117, BorderLayout.EAST);
		jPanel117.add(jTextFieldKubusTextureS1Y, BorderLayout.CENTER);
		// Index 1: while Basics is selected, geometry slider changes are written into the selected
		// cube.
		jTabbedFunctions.add(jPanel20, "Basics" );
		jPanel27.add(jLabel16, BorderLayout.WEST);
		jPanel27.add(jSliderKubusTextureS2X, BorderLayout.CENTER);
		jPanel27.add(jPanel116, BorderLayout.EAST);
		jPanel116.add(jTextFieldKubusTextureS2X, BorderLayout.CENTER);
		jPanelKubusTextureUntenLinks.add(jPanel27, null);
		jPanelKubusTextureUntenLinks.add(jPanel26, null);
		jPanel26.add(jLabel15, BorderLayout.WEST);
		jPanel26.add(jSliderKubusTextureS2Y, BorderLayout.CENTER);
		jPanel26.add(jPanel115, BorderLayout.EAST);
		jPanel115.add(jTextFieldKubusTextureS2Y, BorderLayout.CENTER);
		jPanel32.add(jLabel20, BorderLayout.WEST);
		jPanel32.add(jTextFieldKubusTextureX, BorderLayout.CENTER);
		jPanel25.add(jPanel32, null);
		jPanel25.add(jPanel33, null);
		jPanel33.add(jTextFieldKubusTextureY, BorderLayout.CENTER);
		jPanel33.add(jLabel21, BorderLayout.WEST);
		jPanelKubusTexture.add(jPanelTextureOutput, BorderLayout.CENTER);
		jPanelKubusTexture.add(jPanel30, BorderLayout.NORTH);
		jPanel30.add(jPanel34, null);
		jPanel21.add(jPanelKubusTexture, BorderLayout.EAST);
		jPanel24.add(jPanel48, null);
		jPanel48.add(jToggleButtonTextureNoTexture, BorderLayout.WEST);
		jPanel48.add(jComboBoxKubusTextureLR, BorderLayout.CENTER);
		jPanel24.add(jComboBoxTexture, null);
		// Index 2: color and material changes reach the cube only on this tab or on Textures.
		jTabbedFunctions.add(jPanelTabColor,  "Color");
		jPanel21.add(jPanel23, BorderLayout.CENTER);
		// Item order fixes the side index 0..5 that selects the row of a cube's color matrix;
		// jComboBoxColorSide lists the same six names in the same order, so the two are kept in
		// step by index.
		jComboBoxKubusTextureLR.addItem("Right");
		jComboBoxKubusTextureLR.addItem("Left");
		jComboBoxKubusTextureLR.addItem("Upside");
		jComboBoxKubusTextureLR.addItem("Downside");
		jComboBoxKubusTextureLR.addItem("Front");
		jComboBoxKubusTextureLR.addItem("Back");
		jComboBoxColorSide.addItem("Right");
		jComboBoxColorSide.addItem("Left");
		jComboBoxColorSide.addItem("Upside");
		jComboBoxColorSide.addItem("Downside");
		jComboBoxColorSide.addItem("Front");
		jComboBoxColorSide.addItem("Back");
		jPanel11.add(jLabel7, BorderLayout.WEST);
		jPanel11.add(jTextFieldTurn, BorderLayout.EAST);
		jPanel11.add(jSliderTurn, BorderLayout.CENTER);
		jPanel20.add(jPanel31, BorderLayout.NORTH);
		// Index 3: texture corner and texture choice changes reach the cube here, like on the
		// Color tab.
		jTabbedFunctions.add(jPanel21,  "Textures");
		jPanel34.add(jButtonKubusTextureTimes, null);
		jPanel34.add(jButtonKubusTextureSize, null);
		jPanel30.add(jPanel25, null);
		jPanel30.add(jPanel213, null);
		jPanel35.add(jLabel23, BorderLayout.WEST);
		jPanel35.add(jTextFieldKubusTexturePX, BorderLayout.CENTER);
		jPanel213.add(jPanel35, null);
		jPanel213.add(jPanel36, null);
		jPanel36.add(jTextFieldKubusTexturePY, BorderLayout.CENTER);
		jPanel36.add(jLabel22, BorderLayout.WEST);
		jPanel21.add(jPanel24, BorderLayout.NORTH);
		jPanel23.add(jPanelKubusTextureObenLinks, null);
		jPanel23.add(jPanelKubusTextureObenRechts, null);
		jPanel23.add(jPanelKubusTextureUntenLinks, null);
		jPanel23.add(jPanelKubusTextureUntenRechts, null);
		jPanelKubusTextureObenRechts.add(jPanel211, null);
		jPanelKubusTextureObenRechts.add(jPanel212, null);
		jPanelTabColor.add(jPanel40, BorderLayout.NORTH);
		jPanel40.add(jPanel39, null);
		jPanel41.add(jLabel14, BorderLayout.WEST);
		jPanel41.add(jSliderGreen, BorderLayout.CENTER);
		jPanel41.add(jTextFieldGreen, BorderLayout.EAST);
		jPanel39.add(jPanel47, null);
		jPanel47.add(jToggleButtonColorNoTexture, BorderLayout.WEST);
		jPanel47.add(jComboBoxColorSide, BorderLayout.CENTER);
		jPanel39.add(jPanel46, null);
		jPanel46.add(jCheckBoxAmbient, null);
		jPanel46.add(jCheckBoxDiffuse, null);
		jPanel46.add(jCheckBoxSpecular, null);
		jPanel40.add(jPanel49, null);
		jPanel49.add(jLabel116, BorderLayout.WEST);
		jPanel49.add(jSliderGrau, BorderLayout.CENTER);
		jPanel49.add(jTextFieldHelligkeit1, BorderLayout.EAST);
		jPanel45.add(jLabel115, BorderLayout.WEST);
		jPanel45.add(jSliderHelligkeit, BorderLayout.CENTER);
		jPanel45.add(jTextFieldHelligkeit, BorderLayout.EAST);
		jPanel40.add(jPanel44, null);
		jPanel44.add(jLabel114, BorderLayout.WEST);
		jPanel44.add(jSliderRed, BorderLayout.CENTER);
		jPanel44.add(jTextFieldRed, BorderLayout.EAST);
		jPanel42.add(jLabel112, BorderLayout.WEST);
		jPanel42.add(jSliderBlue, BorderLayout.CENTER);
		jPanel42.add(jTextFieldBlue, BorderLayout.EAST);
		jPanel40.add(jPanel41, null);
		jPanel40.add(jPanel42, null);
		jPanel40.add(jPanel45, null);
		jPanelTabColor.add(jPanel43, BorderLayout.CENTER);
		jPanel43.add(jScrollPaneColor, null);
		jScrollPaneColor.getViewport().add(jPanelColorOutput);
  }

  /**
   * Hides, not disposes, the editor and any view windows already created, so their contents stay
   * and they can be shown again.
   */
  void jButton5_actionPerformed(ActionEvent e) { 
  	this.setVisible(false);
  	
  	if (fensterOben != null) fensterOben.setVisible(false); 
  	if (fensterVorne != null) fensterVorne.setVisible(false); 
  	if (fensterRechts != null) fensterRechts.setVisible(false); 
  }

	// fills the color picker: red along x, green along y, blue from the rest
	void setColors(ImagePanel panel) {
		if (panel.image == null)
		{
			// The image is created only on the first call; a later call redraws into the same
			// image through the stored offGraphics.
			panel.image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
			if (panel.image == null) return;
			offGraphics = (Graphics2D) panel.image.getGraphics();
			offGraphics.setColor(Color.black);
	
		}
		for (int x = 0; x < 256; ++x)
			for (int y = 0; y < 256; ++y)
	{
		// Blue falls as x + y grows: (0,0) gives 255, (255,0) gives 128, (255,255) gives 0, so
		// each component stays inside 0..255. jPanelColorOutput_mouseClicked uses the same
		// formula, so a click picks the color drawn under the pointer.
		offGraphics.setColor(new Color(x, y, (511 - x - y)/2));
		offGraphics.fillRect(x, y , 1, 1);
	}
	}
	/**
	 * Texture table adopted by initTextureComboBox; combo index i names texture[i], and load fills
	 * slots of this same array.
	 */
	private Texture [] texture = null;

	/**
	 * View windows, each created on the first selection of its toggle button and afterwards only
	 * shown or hidden; they stay null until then, so every use checks for null.
	 */
	Window fensterOben;
	Window fensterVorne;
	Window fensterRechts;

	/**
	 * Adopts the first non-null array and fills the combo once; any later call returns at the
	 * second check, so entries are never added twice. Empty slots are listed as "--" so combo
	 * indexes stay equal to array indexes.
	 */
	void initTextureComboBox(Texture [] texture)
	{
		if (texture == null) return;
		if (this.texture != null) return;
		this.texture = texture;
		for (int i = 0; i < texture.length; ++i)
		{
			if (texture[i] != null) jComboBoxTexture.addItem(texture[i].resourceName);
			else jComboBoxTexture.addItem("--");
		}

};
JToggleButton jToggleButtonOben = new JToggleButton();
/**
 * On first selection creates view 0 with the shared object list and places it at screen point
 * (100, 100). Deselecting can only follow a selection, which has already created the window.
 */
void jToggleButtonOben_actionPerformed(ActionEvent e) {
	if (jToggleButtonOben.isSelected()){
		if (fensterOben == null) {
			fensterOben = new Window("Oben", 0, Objekte);
			fensterOben.setLocation(100, 100);}
		fensterOben.setVisible(true);}
	else {
		fensterOben.setVisible(false);}
}

JToggleButton jToggleButtonVorne = new JToggleButton();
void jToggleButtonVorne_actionPerformed(ActionEvent e) {
	  if (jToggleButtonVorne.isSelected())
	  {
		if (fensterVorne == null) {
			// View 1 also receives the shared list; it is placed in the lower half of the screen.
			fensterVorne = new Window("Vorne", 1, Objekte);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			// With a screen 1000 pixels high the window's top edge lands at 100 + 900 / 2 = 550.
			fensterVorne.setLocation(100, 100 + (screenSize.height - 100) / 2);}
		fensterVorne.setVisible(true);}
	else 
	{
		fensterVorne.setVisible(false);
	}
}

JToggleButton jToggleButtonRechts = new JToggleButton();
void jToggleButtonRechts_actionPerformed(ActionEvent e) {
	  if (jToggleButtonRechts.isSelected())
	  {
		if (fensterRechts == null) {
			fensterRechts = new Window("Rechts", 2, Objekte);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			// View 2 goes to the lower right: on a 1600 by 1000 screen its corner is at (850,
			// 550).
			fensterRechts.setLocation((screenSize.width - 100) / 2 + 100,
							  (screenSize.height - 100) / 2 + 100 );}
		fensterRechts.setVisible(true);}
	else 
	{
		fensterRechts.setVisible(false);
	}
}
/**
 * Objects being edited. The same list object is handed to each view window, so additions and
 * removals here reach the views without any copying.
 */
ArrayList Objekte = new ArrayList(10);
/**
 * Index into Objekte of the object the controls edit; -1 means no selection, and add, clone,
 * remove and load keep it in range.
 */
private int currentObjekt = -1;
JPanel jPanel3 = new JPanel();
JTextField jTextFieldDepth = new JTextField();
JSlider jSliderDepth = new JSlider();
JLabel jLabel1 = new JLabel();
BorderLayout borderLayout1 = new BorderLayout();
JLabel jLabel2 = new JLabel();
JTextField jTextFieldHeight = new JTextField();
JSlider jSliderHeight = new JSlider();
BorderLayout borderLayout2 = new BorderLayout();
JPanel jPanel4 = new JPanel();
JLabel jLabel3 = new JLabel();
JTextField jTextFieldWidth = new JTextField();
JSlider jSliderWidth = new JSlider();
BorderLayout borderLayout3 = new BorderLayout();
JPanel jPanel5 = new JPanel();
JLabel jLabel4 = new JLabel();
JTextField jTextFieldz = new JTextField();
JSlider jSliderZ = new JSlider();
BorderLayout borderLayout4 = new BorderLayout();
JPanel jPanel6 = new JPanel();
JLabel jLabel5 = new JLabel();
JTextField jTextFieldy = new JTextField();
JSlider jSliderY = new JSlider();
BorderLayout borderLayout5 = new BorderLayout();
JPanel jPanel7 = new JPanel();
JLabel jLabel6 = new JLabel();
JTextField jTextFieldx = new JTextField();
JSlider jSliderX = new JSlider();
BorderLayout borderLayout6 = new BorderLayout();
JPanel jPanel8 = new JPanel();

/**
 * Blank or unparsable text yields 0 instead of an exception, so every handler that reads a field
 * treats bad input as 0.
 */
float getFloat(JTextField field)
{
	float w = 0;
	try { w = Float.parseFloat(field.getText().trim());}
	catch (Exception e) {}
	return w;

}
/**
 * Accepts decimal input and rounds it: "12.6" gives 13, "abc" gives 0.
 */
int getInt(JTextField field)
{
	float w = 0;
	try { w = Float.parseFloat(field.getText().trim());}
	catch (Exception e) {}
	return Math.round(w);
}
float x = 0;
float y = 0;
float z = 0;
float w = 100;
float h = 100;
float t = 100;
/**
 * Only a Kubus can be cloned. The copy is appended and becomes the selected object; with an empty
 * list getCurrentObjekt returns null, nothing is added, and the views are repainted anyway.
 */
void jButtonCloniere_actionPerformed(ActionEvent e) {
	Object objekt = getCurrentObjekt();
	if (objekt instanceof Kubus)
	{
		Kubus kubus = (Kubus)objekt;
		Objekte.add(kubus.cloniere());
		currentObjekt = Objekte.size() - 1;	
	}
	repaintAll();
}

/**
 * View translation and zoom in slider units, value times 1000. The constructor overwrites these
 * defaults, and on the Scale tab sliderStateChanged reads them back from the sliders; the three
 * scale fields always receive the same zoom value.
 */
int translateX = 200000;
int translateY = 200000;
int translateZ = 200000;
int scaleX = 100000;
int scaleY = 100000;
int scaleZ = 100000;
/**
 * Routes a slider change by the selected top tab. On Basics the slider value divided by 1000
 * becomes attribute 0..7 of the cube at index; on Scale all four Scale sliders are re-read into
 * the view fields, whichever slider moved; on other tabs nothing happens. The result is always 0.
 */
float sliderStateChanged(JSlider slider, int index, int attribute)
{
	if (jTabbedFunctions.getSelectedIndex() == 1) 
	{

		// Rejects -1, used when nothing is selected, and any index past the end of the list.
		if (index < 0 || index >= Objekte.size()) return 0;
		if (Objekte.get(index) instanceof Kubus)
		{
			Kubus kubus = (Kubus)Objekte.get(index);
			// Example: the width slider at 150000 sets attribute 3 of the cube to 150.0.
			kubus.set(slider.getValue() / 1000f, attribute);
			repaintAll();
		}
	}
	else if (jTabbedFunctions.getSelectedIndex() == 0) 
	{
		// All four sliders are read, not only the one passed in, so the view fields always match
		// the Scale tab as a whole.
		translateX = jSliderScaleX.getValue();
		translateY = jSliderScaleY.getValue();
		translateZ = jSliderScaleZ.getValue();
		int value = jSliderScaleZoom.getValue();
		scaleX = value;
		scaleY = value;
		scaleZ = value;
		repaintAll();
	}
	return 0;
}
/**
 * Shows the slider value divided by 1000, then applies it as attribute 0; the Y, Z, width, height
 * and depth handlers below pass 1 to 5.
 */
void jSliderX_stateChanged(ChangeEvent e) {
	jTextFieldx.setText(new StringBuilder().append(jSliderX.getValue() / 1000f).toString());
	sliderStateChanged(jSliderX, currentObjekt, 0);
}
void jSliderY_stateChanged(ChangeEvent e) {
	jTextFieldy.setText(new StringBuilder().append(jSliderY.getValue() / 1000f).toString());
	sliderStateChanged(jSliderY, currentObjekt, 1);
}
void jSliderZ_stateChanged(ChangeEvent e) {
	jTextFieldz.setText(new StringBuilder().append(jSliderZ.getValue() / 1000f).toString());
	sliderStateChanged(jSliderZ, currentObjekt, 2);
}
void jSliderWidth_stateChanged(ChangeEvent e) {
	jTextFieldWidth.setText(new StringBuilder().append(jSliderWidth.getValue() / 1000f).toString());
	sliderStateChanged(jSliderWidth, currentObjekt, 3);
}
void jSliderHeight_stateChanged(ChangeEvent e) {
	jTextFieldHeight.setText(new StringBuilder().append(jSliderHeight.getValue() / 1000f).toString());
	sliderStateChanged(jSliderHeight, currentObjekt, 4);
}
void jSliderDepth_stateChanged(ChangeEvent e) {
	jTextFieldDepth.setText(new StringBuilder().append(jSliderDepth.getValue() / 1000f).toString());
	sliderStateChanged(jSliderDepth, currentObjekt, 5);
}
JButton jButtonRemove = new JButton();


/**
 * Returns null only for an empty list; otherwise currentObjekt is expected to index a valid entry.
 */
Object getCurrentObjekt()
{
	if (Objekte.size() <= 0) return null;
	return Objekte.get(currentObjekt);
}

/**
 * Same lookup narrowed to a Kubus color matrix: one row per side in combo order, each row holding
 * the values save writes 13 at a time. Any other object type gives null.
 */
float[][] getCurrentObjektColor()
{
	if (Objekte.size() <= 0) return null;
	Object ob = Objekte.get(currentObjekt);
	if (ob instanceof Kubus) return ((Kubus)ob).color;
	return null;
}

/**
 * The cube's entry in the shared edit list, the same object that remove takes out of
 * EditLevel.nodes.editList.
 */
JoglNodeContainer.EditObject  getCurrentEditListObject()
{
	if (Objekte.size() <= 0) return null;
	Object ob = Objekte.get(currentObjekt);
	if (ob instanceof Kubus) return ((Kubus)ob).editListObject;
	return null;
}

ButtonGroup buttonGroup1 = new ButtonGroup();
JPanel jPanel2 = new JPanel();
GridLayout gridLayout3 = new GridLayout();
JPanel jPanel9 = new JPanel();
GridLayout gridLayout4 = new GridLayout();

/**
 * Only a Kubus is removed, together with its entry in EditLevel.nodes.editList so the node
 * container no longer holds it. The index is then clamped: removing index 2 of three leaves two
 * objects and selects index 1; removing the only object leaves -1.
 */
void jButtonRemove_actionPerformed(ActionEvent e) {
    if (Objekte.size() >= 1)
    {
	Object ob = Objekte.get(currentObjekt);
	if (ob instanceof Kubus)
	{
		Kubus o = (Kubus)ob;
		EditLevel.nodes.editList.remove(o.editListObject);
		Objekte.remove(currentObjekt);
    	if (currentObjekt >= Objekte.size()) currentObjekt = Objekte.size() - 1;
    }
	}

	repaintAll();

}
/**
 * Passes the selected index to every view window that exists; windows never opened are skipped.
 */
void repaintAll()
{
    if (fensterOben != null) fensterOben.paintMe(currentObjekt);
    if (fensterVorne != null) fensterVorne.paintMe(currentObjekt);
    if (fensterRechts != null) fensterRechts.paintMe(currentObjekt);

}
/**
 * Text to slider: "12.5" becomes 12500, clamped by the slider to its range. When the value
 * changes, the slider listener rewrites the text and updates the cube; when it does not, the field
 * keeps the typed text.
 */
void jTextFieldx_actionPerformed(ActionEvent e) {
	jSliderX.setValue(Math.round(getFloat(jTextFieldx) * 1000f));
}

void jTextFieldy_actionPerformed(ActionEvent e) {
	jSliderY.setValue(Math.round(getFloat(jTextFieldy) * 1000f));

}

void jTextFieldz_actionPerformed(ActionEvent e) {
	jSliderZ.setValue(Math.round(getFloat(jTextFieldz) * 1000f));

}

void jTextFieldWidth_actionPerformed(ActionEvent e) {
	jSliderWidth.setValue(Math.round(getFloat(jTextFieldWidth) * 1000f));

}

void jTextFieldHeight_actionPerformed(ActionEvent e) {
	jSliderHeight.setValue(Math.round(getFloat(jTextFieldHeight) * 1000f));

}

void jTextFieldDepth_actionPerformed(ActionEvent e) {
	jSliderDepth.setValue(Math.round(getFloat(jTextFieldDepth) * 1000f));

}

JButton jButtonNachLinks = new JButton();

JButton jButtonNachRechts = new JButton();

JPanel jPanel10 = new JPanel();
BorderLayout borderLayout7 = new BorderLayout();

/**
 * Rewrites all six Basics fields from their sliders in the same format the slider listeners use.
 */
void setTextFromSlider()
{
	jTextFieldx.setText(new StringBuilder().append(jSliderX.getValue() / 1000f).toString());
	jTextFieldy.setText(new StringBuilder().append(jSliderY.getValue() / 1000f).toString());
	jTextFieldz.setText(new StringBuilder().append(jSliderZ.getValue() / 1000f).toString());
	jTextFieldWidth.setText(new StringBuilder().append(jSliderWidth.getValue() / 1000f).toString());
	jTextFieldHeight.setText(new StringBuilder().append(jSliderHeight.getValue() / 1000f).toString());
	jTextFieldDepth.setText(new StringBuilder().append(jSliderDepth.getValue() / 1000f).toString());
}

/**
 * Unlike a plain setValue, this widens the slider instead of clamping. The range is read before
 * widening, so an out-of-range value only widens it in this call and is applied by the next call;
 * for example "1500" on the width slider raises its maximum to 1500000.
 */
void setSlider(JSlider slider, JTextField textField, float scale)
{
	float value = getInt(textField) * scale;
	int min = slider.getMinimum();
	int max = slider.getMaximum();
	if (value < min) 
	  {
	      slider.setMinimum(Math.round(value));
	  }
	  else if (value > max) 
	  {
	      slider.setMaximum(Math.round(value));
	  }
	if (min <= value && value <= max)
		slider.setValue(Math.round(value));
}

/**
 * Factor between text and slider units, the same 1000 hard-coded in the slider handlers.
 */
float scaleTextSlider = 1000f;

/**
 * Applies all six Basics fields to their sliders through setSlider, so out-of-range text widens
 * ranges rather than being clamped.
 */
void setSliderFromText()
{
	setSlider(jSliderX, jTextFieldx, scaleTextSlider);
	setSlider(jSliderY, jTextFieldy, scaleTextSlider);
	setSlider(jSliderZ, jTextFieldz, scaleTextSlider);
	setSlider(jSliderWidth, jTextFieldWidth, scaleTextSlider);
	setSlider(jSliderHeight, jTextFieldHeight, scaleTextSlider);
	setSlider(jSliderDepth, jTextFieldDepth, scaleTextSlider);
}

/**
 * Rounds to a whole level and shows it without decimals: 127.6 gives slider 128 and text "128".
 */
void setSliderAndText(JSlider slid, JTextField text, float val) {
	int v = Math.round(val);
	slid.setValue(v);
	text.setText(new StringBuilder().append(v).toString());
}
/**
 * Truncates toward zero for the slider but shows the unrounded value: 0.25 gives 250 and "0.25".
 */
void setSliderAndText1000(JSlider slid, JTextField text, float val) {
	slid.setValue((int)(val*1000));
	text.setText(new StringBuilder().append(val).toString());
}
/**
 * Copies view translation and zoom into the Scale tab; translateX 300000, for example, shows as
 * "300.0".
 */
void setSliderFromScale()
{
	jSliderScaleX.setValue(translateX);
	jTextFieldScaleX.setText(new StringBuilder().append(translateX / 1000f).toString());
	jSliderScaleY.setValue(translateY);
	jTextFieldScaleY.setText(new StringBuilder().append(translateY / 1000f).toString());
	jSliderScaleZ.setValue(translateZ);
	jTextFieldScaleZ.setText(new StringBuilder().append(translateZ / 1000f).toString());
	jSliderScaleZoom.setValue(scaleX);
	jTextFieldScaleZoom.setText(new StringBuilder().append(scaleX / 1000f).toString());
	
}
/**
 * Loads the selected cube into the Basics, Color and Texture controls: geometry times 1000, the
 * color of the side chosen in jComboBoxColorSide times 256, its texture index and its eight corner
 * values. Each setValue that changes a slider fires its listener, which can write the value back
 * to the cube when the matching tab is selected.
 */
void setSliderFromObjekt()
{
	if (Objekte == null) return;
	if (Objekte.size() <= 0) return; 
	if (currentObjekt < 0) return; 
	Objekt ob = (Kubus)Objekte.get(currentObjekt);
	if (ob instanceof Kubus)
	{
		jSliderX.setValue((int)(((Kubus)ob).x * 1000));
		jSliderY.setValue((int)(((Kubus)ob).y * 1000));
		jSliderZ.setValue((int)(((Kubus)ob).z * 1000));
		jSliderWidth.setValue((int)(((Kubus)ob).w * 1000));
		jSliderHeight.setValue((int)(((Kubus)ob).h * 1000));
		jSliderDepth.setValue((int)(((Kubus)ob).t * 1000));
		jSliderAngle.setValue((int)(((Kubus)ob).wi * 1000));
		jSliderTurn.setValue((int)(((Kubus)ob).b * 1000));
		int n = jComboBoxColorSide.getSelectedIndex();
		
		float [] color = ((Kubus)ob).color[n];
		// Stored channels are 0..1 fractions; 0.5 shows as 128.
		setSliderAndText(jSliderRed, jTextFieldRed, color[0] * 256);
		setSliderAndText(jSliderGreen, jTextFieldGreen, color[1] * 256);
		setSliderAndText(jSliderBlue, jTextFieldBlue, color[2] * 256);
		
		// A negative index, as written by the NO Texture toggles, leaves the texture combo as it
		// is; a valid index selects it, which also runs that combo's handler.
		int tex = (int)color[4];
		if (tex >= 0)
			jComboBoxTexture.setSelectedIndex(tex);
			
		setSliderAndText1000(jSliderKubusTextureS1X, jTextFieldKubusTextureS1X, color[5]);
		setSliderAndText1000(jSliderKubusTextureS1Y, jTextFieldKubusTextureS1Y, color[6]);
		setSliderAndText1000(jSliderKubusTextureS2X, jTextFieldKubusTextureS2X, color[7]);
		setSliderAndText1000(jSliderKubusTextureS2Y, jTextFieldKubusTextureS2Y, color[8]);
		setSliderAndText1000(jSliderKubusTextureS3X, jTextFieldKubusTextureS3X, color[9]);
		setSliderAndText1000(jSliderKubusTextureS3Y, jTextFieldKubusTextureS3Y, color[10]);
		setSliderAndText1000(jSliderKubusTextureS4X, jTextFieldKubusTextureS4X, color[11]);
		setSliderAndText1000(jSliderKubusTextureS4Y, jTextFieldKubusTextureS4Y, color[12]);
	
		// Refreshes the Basics fields also for sliders whose value did not change and so fired no
		// listener.
		setTextFromSlider();
	}
}

void setTextFromObjekt()
{
	if (Objekte.size() <= 0) return; 
	Objekt ob = (Kubus)Objekte.get(currentObjekt);
	if (ob instanceof Kubus)
	{
		((Kubus)ob).setAllSliders(scaleTextSlider);
		// Pushes the field values into the sliders through setSlider, widening ranges where
		// needed.
		setSliderFromText();
	}
}

/**
 * Steps back with wraparound: with three objects index 0 goes to 2. Adding the size before
 * subtracting 1 keeps the left operand of % non-negative. Fewer than two objects leave the
 * selection as it is.
 */
void jButtonNachLinks_actionPerformed(ActionEvent e) {
    if (Objekte.size() >= 2)
    {
        currentObjekt = (currentObjekt + Objekte.size() - 1) % Objekte.size();
    	setSliderFromObjekt();
    	repaintAll();
    }
}

/**
 * Steps forward with wraparound: with three objects index 2 goes to 0.
 */
void jButtonNachRechts_actionPerformed(ActionEvent e) {
    if (Objekte.size() >= 2)
    {
        currentObjekt = (currentObjekt + 1) % Objekte.size();
    	setSliderFromObjekt();
    	repaintAll();
    }
}


JSlider jSliderTurn = new JSlider();

JTextField jTextFieldTurn = new JTextField();
BorderLayout borderLayout8 = new BorderLayout();
JPanel jPanel11 = new JPanel();
JLabel jLabel7 = new JLabel();
JSlider jSliderAngle = new JSlider();
JTextField jTextFieldAngle = new JTextField();
BorderLayout borderLayout9 = new BorderLayout();
JPanel jPanel12 = new JPanel();
JLabel jLabel8 = new JLabel();
JPanel jPanel13 = new JPanel();
GridLayout gridLayout5 = new GridLayout();
JPanel jPanel14 = new JPanel();
GridLayout gridLayout6 = new GridLayout();
BorderLayout borderLayout10 = new BorderLayout();
JTabbedPane jTabbedFunctions = new JTabbedPane();
JPanel jPanel15 = new JPanel();
JPanel jPanel16 = new JPanel();
JTextField jTextFieldScaleZoom = new JTextField();
JPanel jPanel17 = new JPanel();
JLabel jLabel9 = new JLabel();
BorderLayout borderLayout11 = new BorderLayout();
BorderLayout borderLayout12 = new BorderLayout();
JSlider jSliderScaleZoom = new JSlider();
JPanel jPanel18 = new JPanel();
JTextField jTextFieldScaleZ = new JTextField();
JPanel jPanel19 = new JPanel();
JLabel jLabel10 = new JLabel();
BorderLayout borderLayout13 = new BorderLayout();
BorderLayout borderLayout14 = new BorderLayout();
JSlider jSliderScaleZ = new JSlider();
JPanel jPanel110 = new JPanel();
JTextField jTextFieldScaleY = new JTextField();
JPanel jPanel111 = new JPanel();
JLabel jLabel11 = new JLabel();
BorderLayout borderLayout15 = new BorderLayout();
BorderLayout borderLayout16 = new BorderLayout();
JSlider jSliderScaleY = new JSlider();
JPanel jPanel112 = new JPanel();
JTextField jTextFieldScaleX = new JTextField();
JPanel jPanel113 = new JPanel();
JLabel jLabel12 = new JLabel();
BorderLayout borderLayout17 = new BorderLayout();
BorderLayout borderLayout18 = new BorderLayout();
JSlider jSliderScaleX = new JSlider();
GridLayout gridLayout2 = new GridLayout();
JPanel jPanel20 = new JPanel();
JTabbedPane jTabbedPane1 = new JTabbedPane();
JPanel jPanel21 = new JPanel();
JPanel jPanel114 = new JPanel();
JTextField jTextFieldKubusTextureS1X = new JTextField();
JPanel jPanel1234 = new JPanel();
JLabel jLabel13 = new JLabel();
BorderLayout borderLayout19 = new BorderLayout();
BorderLayout borderLayout20 = new BorderLayout();
JSlider jSliderKubusTextureS1X = new JSlider();
JPanel jPanel23 = new JPanel();
JPanel jPanel24 = new JPanel();
BorderLayout borderLayout21 = new BorderLayout();
JComboBox jComboBoxKubusTextureLR = new JComboBox();
GridLayout gridLayout8 = new GridLayout();
JComboBox jComboBoxTexture = new JComboBox();
JPanel jPanelKubusTexture = new JPanel();
JPanel jPanel25 = new JPanel();
ImagePanel jPanelTextureOutput = new ImagePanel();
ImagePanel jPanelColorOutput = new ImagePanel();
BorderLayout borderLayout22 = new BorderLayout();
JTextField jTextFieldKubusTextureY = new JTextField();
JTextField jTextFieldKubusTextureX = new JTextField();
GridLayout gridLayout9 = new GridLayout();
JSlider jSliderKubusTextureS2Y = new JSlider();
JPanel jPanel26 = new JPanel();
JLabel jLabel15 = new JLabel();
JTextField jTextFieldKubusTextureS2Y = new JTextField();
JPanel jPanel115 = new JPanel();
BorderLayout borderLayout110 = new BorderLayout();
BorderLayout borderLayout23 = new BorderLayout();
JSlider jSliderKubusTextureS2X = new JSlider();
JPanel jPanel27 = new JPanel();
JLabel jLabel16 = new JLabel();
JTextField jTextFieldKubusTextureS2X = new JTextField();
JPanel jPanel116 = new JPanel();
BorderLayout borderLayout111 = new BorderLayout();
BorderLayout borderLayout24 = new BorderLayout();
JSlider jSliderKubusTextureS1Y = new JSlider();
JPanel jPanel28 = new JPanel();
JLabel jLabel17 = new JLabel();
JTextField jTextFieldKubusTextureS1Y = new JTextField();
JPanel jPanel117 = new JPanel();
BorderLayout borderLayout112 = new BorderLayout();
BorderLayout borderLayout25 = new BorderLayout();
JSlider jSliderKubusTextureS3X = new JSlider();
BorderLayout borderLayout26 = new BorderLayout();
JPanel jPanel118 = new JPanel();
BorderLayout borderLayout113 = new BorderLayout();
JPanel jPanel29 = new JPanel();
JLabel jLabel18 = new JLabel();
JTextField jTextFieldKubusTextureS3X = new JTextField();
BorderLayout borderLayout114 = new BorderLayout();
JPanel jPanel210 = new JPanel();
BorderLayout borderLayout27 = new BorderLayout();
JSlider jSliderKubusTextureS3Y = new JSlider();
JLabel jLabel19 = new JLabel();
JTextField jTextFieldKubusTextureS3Y = new JTextField();
JPanel jPanel119 = new JPanel();
JLabel jLabel110 = new JLabel();
JPanel jPanel1110 = new JPanel();
BorderLayout borderLayout115 = new BorderLayout();
JTextField jTextFieldKubusTextureS4X = new JTextField();
BorderLayout borderLayout28 = new BorderLayout();
JPanel jPanel211 = new JPanel();
JSlider jSliderKubusTextureS4X = new JSlider();
JLabel jLabel111 = new JLabel();
JPanel jPanel1111 = new JPanel();
BorderLayout borderLayout116 = new BorderLayout();
JTextField jTextFieldKubusTextureS4Y = new JTextField();
BorderLayout borderLayout29 = new BorderLayout();
JPanel jPanel212 = new JPanel();
JSlider jSliderKubusTextureS4Y = new JSlider();
JPanel jPanel30 = new JPanel();
BorderLayout borderLayout30 = new BorderLayout();
JButton jButtonKubusAdd = new JButton();
JPanel jPanel31 = new JPanel();
JButton jButtonKubusDelete = new JButton();
GridLayout gridLayout7 = new GridLayout();
JButton jButtonSave = new JButton();
JButton jButtonLoad = new JButton();

/**
 * Same text-to-slider step as the Basics fields: "45" becomes 45000.
 */
void jTextFieldAngle_actionPerformed(ActionEvent e) {
	jSliderAngle.setValue(Math.round(getFloat(jTextFieldAngle) * 1000f));
}

void jTextFieldTurn_actionPerformed(ActionEvent e) {
	jSliderTurn.setValue(Math.round(getFloat(jTextFieldTurn) * 1000f));
}

/**
 * Angle is attribute 6 and turn, below, attribute 7 in the cube's set method.
 */
void jSliderAngle_stateChanged(ChangeEvent e) {
	jTextFieldAngle.setText(new StringBuilder().append(jSliderAngle.getValue() / 1000f).toString());
	sliderStateChanged(jSliderAngle, currentObjekt, 6);
}

void jSliderTurn_stateChanged(ChangeEvent e) {
	jTextFieldTurn.setText(new StringBuilder().append(jSliderTurn.getValue() / 1000f).toString());
	sliderStateChanged(jSliderTurn, currentObjekt, 7);
}

/**
 * On the Scale tab the attribute is ignored and all four Scale sliders are re-read; the Y, Z and
 * zoom handlers below follow the same path.
 */
void jSliderScaleX_stateChanged(ChangeEvent e) {
	jTextFieldScaleX.setText(new StringBuilder().append(jSliderScaleX.getValue() / 1000f).toString());
	sliderStateChanged(jSliderScaleX, currentObjekt, 0);

}

void jTextFieldScaleX_actionPerformed(ActionEvent e) {
	jSliderScaleX.setValue(Math.round(getFloat(jTextFieldScaleX) * 1000f));
}

void jSliderScaleY_stateChanged(ChangeEvent e) {
	jTextFieldScaleY.setText(new StringBuilder().append(jSliderScaleY.getValue() / 1000f).toString());
	sliderStateChanged(jSliderScaleY, currentObjekt, 1);

}

void jTextFieldScaleY_actionPerformed(ActionEvent e) {
	jSliderScaleY.setValue(Math.round(getFloat(jTextFieldScaleY) * 1000f));

}

void jSliderScaleZ_stateChanged(ChangeEvent e) {
	jTextFieldScaleZ.setText(new StringBuilder().append(jSliderScaleZ.getValue() / 1000f).toString());
	sliderStateChanged(jSliderScaleZ, currentObjekt, 2);

}

void jTextFieldScaleZ_actionPerformed(ActionEvent e) {
	jSliderScaleZ.setValue(Math.round(getFloat(jTextFieldScaleZ) * 1000f));

}

void jSliderScaleZoom_stateChanged(ChangeEvent e) {
	jTextFieldScaleZoom.setText(new StringBuilder().append(jSliderScaleZoom.getValue() / 1000f).toString());
	sliderStateChanged(jSliderScaleZoom, currentObjekt, 3);

}

void jTextFieldScaleZoom_actionPerformed(ActionEvent e) {
	jSliderScaleZoom.setValue(Math.round(getFloat(jTextFieldScaleZoom) * 1000f));

}

/**
 * Slider gets the value times 1000, truncated; the field gets the value itself, e.g. 1.5 gives
 * 1500 and "1.5".
 */
void setValues(JSlider slider, JTextField text, float val)
{
	slider.setValue((int)(val*1000f));
	text.setText(new StringBuilder().append(val).toString());
}

/**
 * Keeps the color tab's side selector on the same side, then loads that side's eight corner values
 * into the texture sliders. Each changed slider fires its listener, which stores the value back
 * into the same side while the Color or Textures tab is active.
 */
void jComboBoxKubusTextureLR_actionPerformed(ActionEvent e) {
	int n = jComboBoxKubusTextureLR.getSelectedIndex();
	if (n < jComboBoxColorSide.getItemCount()) jComboBoxColorSide.setSelectedIndex(n);
	Object ob = getCurrentObjekt();
	if (ob instanceof Kubus)
	{
		Kubus kubus = (Kubus)ob;
		
		setValues(jSliderKubusTextureS1X, jTextFieldKubusTextureS1X, kubus.color[n][5]);
		setValues(jSliderKubusTextureS1Y, jTextFieldKubusTextureS1Y, kubus.color[n][6]);
		setValues(jSliderKubusTextureS2X, jTextFieldKubusTextureS2X, kubus.color[n][7]);
		setValues(jSliderKubusTextureS2Y, jTextFieldKubusTextureS2Y, kubus.color[n][8]);
		setValues(jSliderKubusTextureS3X, jTextFieldKubusTextureS3X, kubus.color[n][9]);
		setValues(jSliderKubusTextureS3Y, jTextFieldKubusTextureS3Y, kubus.color[n][10]);
		setValues(jSliderKubusTextureS4X, jTextFieldKubusTextureS4X, kubus.color[n][11]);
		setValues(jSliderKubusTextureS4Y, jTextFieldKubusTextureS4Y, kubus.color[n][12]);
		
	}
	
	jSliderKubusTextureS1Y.setValue(Math.round(getFloat(jTextFieldKubusTextureS1Y) * 1000f));
}

/**
 * Writes one per-side value into the selected cube, only while Color (index 2) or Textures (index
 * 3) is selected. Attributes used are 0..2 for color channels, 4 for the texture index and 5..12
 * for the four corner coordinate pairs; column 3, the material mode, is written by setADS instead.
 * The result is always 0.
 */
float sliderTextureChanged(float value, int attribute, int side)
{
	if ((jTabbedFunctions.getSelectedIndex() == 2 || jTabbedFunctions.getSelectedIndex() == 3))
	{
		int index = currentObjekt;
		if (index < 0) return 0;
		if (Objekte.get(index) instanceof Kubus)
		{
			Kubus kubus = (Kubus)Objekte.get(index);
			kubus.setColor(value, attribute, side);
			repaintAll();
		}
	}
	return 0;
}


/**
 * Fills the combo from EditLevel.texture on first use, then shows the chosen texture's image sized
 * to it and stores its combo index as attribute 4 of the current side. An empty slot stops before
 * anything changes.
 */
void jComboBoxTexture_actionPerformed(ActionEvent e) {
        initTextureComboBox(EditLevel.texture);
        int n = jComboBoxTexture.getSelectedIndex();
        if (texture[n] == null) return;
        jPanelTextureOutput.setSize(texture[n].getImageWidth(), texture[n].getImageHeight());
        jPanelKubusTexture.setSize(texture[n].getImageWidth(), texture[n].getImageHeight());
        jPanelTextureOutput.setImagePanel(texture[n].getBufferedImage());
        sliderTextureChanged(n, 4, jComboBoxKubusTextureLR.getSelectedIndex());
	
	repaint();
}

/**
 * Corner S1, labelled DR: slider 2500 means 2.5, stored as attribute 5 of the side chosen in
 * jComboBoxKubusTextureLR. S1 y, then S2, S3 and S4 below use attributes 6 to 12 in that order.
 */
void jSliderKubusTextureS1X_stateChanged(ChangeEvent e) {
	jTextFieldKubusTextureS1X.setText(new StringBuilder().append(jSliderKubusTextureS1X.getValue() / 1000f).toString());
        sliderTextureChanged(jSliderKubusTextureS1X.getValue() / 1000f, 5, jComboBoxKubusTextureLR.getSelectedIndex());
}

/**
 * Text to slider for S1 x; the listener above then stores the value. The other corner fields below
 * work the same way.
 */
void jTextFieldKubusTextureS1X_actionPerformed(ActionEvent e) {
	jSliderKubusTextureS1X.setValue(Math.round(getFloat(jTextFieldKubusTextureS1X) * 1000f));
}

void jSliderKubusTextureS1Y_stateChanged(ChangeEvent e) {
	jTextFieldKubusTextureS1Y.setText(new StringBuilder().append(jSliderKubusTextureS1Y.getValue() / 1000f).toString());
	sliderTextureChanged(jSliderKubusTextureS1Y.getValue() / 1000f, 6, jComboBoxKubusTextureLR.getSelectedIndex());
}

void jTextFieldKubusTextureS1Y_actionPerformed(ActionEvent e) {
	jSliderKubusTextureS1Y.setValue(Math.round(getFloat(jTextFieldKubusTextureS1Y) * 1000f));

}

void jSliderKubusTextureS2X_stateChanged(ChangeEvent e) {
	jTextFieldKubusTextureS2X.setText(new StringBuilder().append(jSliderKubusTextureS2X.getValue() / 1000f).toString());
	sliderTextureChanged(jSliderKubusTextureS2X.getValue() / 1000f, 7, jComboBoxKubusTextureLR.getSelectedIndex());
	
}

void jTextFieldKubusTextureS2X_actionPerformed(ActionEvent e) {
	jSliderKubusTextureS2X.setValue(Math.round(getFloat(jTextFieldKubusTextureS2X) * 1000f));

}

void jSliderKubusTextureS2Y_stateChanged(ChangeEvent e) {
	jTextFieldKubusTextureS2Y.setText(new StringBuilder().append(jSliderKubusTextureS2Y.getValue() / 1000f).toString());
	sliderTextureChanged(jSliderKubusTextureS2Y.getValue() / 1000f, 8, jComboBoxKubusTextureLR.getSelectedIndex());

}

void jTextFieldKubusTextureS2Y_actionPerformed(ActionEvent e) {
	jSliderKubusTextureS2Y.setValue(Math.round(getFloat(jTextFieldKubusTextureS2Y) * 1000f));

}

void jSliderKubusTextureS3X_stateChanged(ChangeEvent e) {
	jTextFieldKubusTextureS3X.setText(new StringBuilder().append(jSliderKubusTextureS3X.getValue() / 1000f).toString());
	sliderTextureChanged(jSliderKubusTextureS3X.getValue() / 1000f, 9, jComboBoxKubusTextureLR.getSelectedIndex());

}

void jTextFieldKubusTextureS3X_actionPerformed(ActionEvent e) {
	jSliderKubusTextureS3X.setValue(Math.round(getFloat(jTextFieldKubusTextureS3X) * 1000f));

}

void jSliderKubusTextureS3Y_stateChanged(ChangeEvent e) {
	jTextFieldKubusTextureS3Y.setText(new StringBuilder().append(jSliderKubusTextureS3Y.getValue() / 1000f).toString());
	sliderTextureChanged(jSliderKubusTextureS3Y.getValue() / 1000f, 10, jComboBoxKubusTextureLR.getSelectedIndex());

}

void jTextFieldKubusTextureS3Y_actionPerformed(ActionEvent e) {
	jSliderKubusTextureS3Y.setValue(Math.round(getFloat(jTextFieldKubusTextureS3Y) * 1000f));

}

void jSliderKubusTextureS4X_stateChanged(ChangeEvent e) {
	jTextFieldKubusTextureS4X.setText(new StringBuilder().append(jSliderKubusTextureS4X.getValue() / 1000f).toString());
	sliderTextureChanged(jSliderKubusTextureS4X.getValue() / 1000f, 11, jComboBoxKubusTextureLR.getSelectedIndex());

}

void jTextFieldKubusTextureS4X_actionPerformed(ActionEvent e) {
	jSliderKubusTextureS4X.setValue(Math.round(getFloat(jTextFieldKubusTextureS4X) * 1000f));

}

void jSliderKubusTextureS4Y_stateChanged(ChangeEvent e) {
	jTextFieldKubusTextureS4Y.setText(new StringBuilder().append(jSliderKubusTextureS4Y.getValue() / 1000f).toString());
	sliderTextureChanged(jSliderKubusTextureS4Y.getValue() / 1000f, 12, jComboBoxKubusTextureLR.getSelectedIndex());

}

void jTextFieldKubusTextureS4Y_actionPerformed(ActionEvent e) {
	jSliderKubusTextureS4Y.setValue(Math.round(getFloat(jTextFieldKubusTextureS4Y) * 1000f));

}

/**
 * Gives initTextureComboBox another chance whenever the inner tab changes, in case the texture
 * array was not yet available earlier.
 */
void jTabbedPane1_stateChanged(ChangeEvent e) {
	initTextureComboBox(EditLevel.texture);
}

/**
 * Builds the cube from the text fields, not the sliders, so text not yet confirmed with Enter
 * counts too and blank fields give 0. All six sides take their material mode from the check boxes,
 * and the new cube becomes the selection.
 */
void jButtonKubusAdd_actionPerformed(ActionEvent e) {
	Kubus ob = new Kubus(getFloat(jTextFieldx), getFloat(jTextFieldy), getFloat(jTextFieldz),
						 getFloat(jTextFieldWidth), getFloat(jTextFieldHeight), getFloat(jTextFieldDepth),
						 getFloat(jTextFieldAngle), getFloat(jTextFieldTurn));
	Objekte.add(ob);
	setADS(ob.color);
	currentObjekt = Objekte.size() - 1;
	repaintAll();
}

// stores the selected ambient/diffuse/specular material mode of one side; GL takes one mode per
// call, so ambient with diffuse is GL_AMBIENT_AND_DIFFUSE and specular counts only on its own
void setADS(int side, float [][] color)
{
  if (color == null) return;
  int ads = 0;
  if (jCheckBoxAmbient.isSelected()) ads = GL.GL_AMBIENT;
  // Ambient and diffuse both checked: ads is first GL_AMBIENT, then GL_AMBIENT_AND_DIFFUSE;
  // diffuse alone gives GL_DIFFUSE.
  if (jCheckBoxDiffuse.isSelected()) ads = ads == GL.GL_AMBIENT ? GL.GL_AMBIENT_AND_DIFFUSE : GL.GL_DIFFUSE;
  // Ambient with specular keeps GL_AMBIENT; no box checked stores 0.
  if (jCheckBoxSpecular.isSelected() && ads == 0) ads = GL.GL_SPECULAR;
  color[side][3] = ads;
}
/**
 * Applies the check box state to all six sides, as done for a newly added cube.
 */
void setADS(float [][] color)
{
	if (color == null) return;
	for (int i = 0; i < 6; ++i)
	{
		setADS(i, color);
	}
}
/**
 * Touches only the side selected in the texture side combo of the current object; with an empty
 * list the color is null and nothing happens.
 */
void setADS()
{
	setADS(jComboBoxKubusTextureLR.getSelectedIndex(), getCurrentObjektColor());
}
/**
 * Same behavior as the Remove button.
 */
void jButtonKubusDelete_actionPerformed(ActionEvent e) {
	jButtonRemove_actionPerformed(e);
}

/**
 * Last file chosen in either dialog; it is preselected the next time so save and load start at the
 * same place.
 */
File directoryPath = null;
/**
 * Writes a text file: a comment line, the texture count, one line per slot as index: "name", and a
 * line of five #. Then, per list entry, the word Kubus, a line "x y z, w h t, wi b", six lines of
 * 13 side values and a closing "##". The texture header is written only when a texture array has
 * been adopted; jButtonLoad_actionPerformed reads this layout.
 */
void jButtonSave_actionPerformed(ActionEvent e) {

	JFileChooser chooser = new JFileChooser();
	if (directoryPath != null) chooser.setSelectedFile(directoryPath);
    int returnVal = chooser.showSaveDialog(this);
    if(returnVal == JFileChooser.APPROVE_OPTION) 
	{
    	directoryPath = chooser.getSelectedFile(); 
    	if (directoryPath.exists())
    	{	
    		// Asks before overwriting; any answer but Yes, closing the dialog too, leaves the file
    		// untouched and ends the save.
    		int answer = JOptionPane.showConfirmDialog(this, new StringBuilder("File\n  \"").append(directoryPath.getName()).append("\"\n").append("exists! Override??").toString(),
					"Warning", JOptionPane.YES_NO_OPTION);
    		if (answer != JOptionPane.YES_OPTION) return;
    	}
    	try {
			// FileWriter replaces the file's contents; the overwrite question above has already
			// been answered by this point.
			PrintWriter out = new PrintWriter (new FileWriter (directoryPath));
			if (texture != null)
			{
				out.println(new StringBuilder("//Number of Textures\n").append(texture.length).toString());
				for (int i = 0; i < texture.length; ++i)
				{
					// Empty texture slots write a line with an empty name, so the line count equals
					// the count above. Load reads exactly that many lines after the count.
					out.println(i + ": \"" + (texture[i] != null ? texture[i].resourceName : "") + "\"");
				}
				out.println("#####");
			}
			for (int i = 0; i < Objekte.size(); ++i)
			{
				Object ob = Objekte.get(i);
				if (ob instanceof Kubus)
				{
					Kubus kub = (Kubus)ob;
					out.println("Kubus");
					// Commas group position, size and angles for the reader; readFloat splits on
					// them like on spaces.
					out.print(new StringBuilder().append(kub.x).append(" ").toString());
					out.print(new StringBuilder().append(kub.y).append(" ").toString());
					out.print(new StringBuilder().append(kub.z).append(", ").toString());
					out.print(new StringBuilder().append(kub.w).append(" ").toString());
					out.print(new StringBuilder().append(kub.h).append(" ").toString());
					out.print(new StringBuilder().append(kub.t).append(", ").toString());
					out.print(new StringBuilder().append(kub.wi).append(" ").toString());
					out.println(kub.b);
					
					for (int side = 0; side < 6; ++side)
					{
						for (int ind = 0; ind < 13; ++ind)
						{
							out.print(new StringBuilder().append(kub.color[side][ind]).append(" ").toString());
						}
						out.println();
					}
				}
				// Written after every list entry, also for objects that are not a Kubus; load
				// consumes it with an extra readLine.
				out.println("##");
			}
			out.close();
			// PrintWriter does not throw on write failures; checkError reports them, and the
			// exception routes them to the error dialog below.
			if (out.checkError()) throw new Exception("write error");
    	}
    	catch (Exception ee)
    	{
    		JOptionPane.showMessageDialog(this, new StringBuilder("Could not save file\n  \"").append(directoryPath.getName()).append("\"\n").append(ee).toString(), "Error!", JOptionPane.ERROR_MESSAGE);
    	}
    }	
	
	
	
	
}


/**
 * Six rows, one per side in combo order, each holding 13 values like the rows save writes per
 * side. Columns 0..2 are 0.5, which the color sliders show as 128.
 */
float [] [] color = 
{
	{0.5f,0.5f,0.5f, 5634, 3, 1,1,1,0,0,0,0,1},
	{0.5f,0.5f,0.5f, 5634, 2, 1,1,1,0,0,0,0,1},
	{0.5f,0.5f,0.5f, 5634, 2, 1,1,1,0,0,0,0,1},
	{0.5f,0.5f,0.5f, 5634, 2, 1,1,1,0,0,0,0,1},
	{0.5f,0.5f,0.5f, 5634, 2, 1,1,1,0,0,0,0,1},
	{0.5f,0.5f,0.5f, 5634, 2, 1,1,1,0,0,0,0,1}
};

/**
 * Trims and parses; unparsable text gives 0.
 */
float readFloat(String s)
{
	try { return Float.parseFloat(s.trim());
		 }
	catch (Exception e) { return 0;}
}
/**
 * State of readFloat(BufferedReader): the last line read, its tokens and the next token to return.
 * It survives between calls, so a line's remaining tokens are used before the next line is read,
 * and values may span lines.
 */
String lastLine = "";
String [] lastFloat = null;
int nextFloatIndex = 0;
JPanel jPanel32 = new JPanel();
JLabel jLabel20 = new JLabel();
JLabel jLabel21 = new JLabel();
JPanel jPanel33 = new JPanel();
BorderLayout borderLayout32 = new BorderLayout();
BorderLayout borderLayout33 = new BorderLayout();
GridLayout gridLayout10 = new GridLayout();
JPanel jPanel34 = new JPanel();
GridLayout gridLayout11 = new GridLayout();
JButton jButtonKubusTextureTimes = new JButton();
JButton jButtonKubusTextureSize = new JButton();
GridLayout gridLayout12 = new GridLayout();
JLabel jLabel22 = new JLabel();
JPanel jPanel35 = new JPanel();
GridLayout gridLayout13 = new GridLayout();
JLabel jLabel23 = new JLabel();
BorderLayout borderLayout34 = new BorderLayout();
JPanel jPanel36 = new JPanel();
JTextField jTextFieldKubusTexturePY = new JTextField();
BorderLayout borderLayout35 = new BorderLayout();
JPanel jPanel213 = new JPanel();
JTextField jTextFieldKubusTexturePX = new JTextField();
JPanel jPanelKubusTextureObenLinks = new JPanel();
JPanel jPanelKubusTextureObenRechts = new JPanel();
JPanel jPanelKubusTextureUntenLinks = new JPanel();
JPanel jPanelKubusTextureUntenRechts = new JPanel();
GridLayout gridLayout14 = new GridLayout();
GridLayout gridLayout15 = new GridLayout();
GridLayout gridLayout16 = new GridLayout();
GridLayout gridLayout17 = new GridLayout();
TitledBorder titledBorder1;
JPanel jPanel22 = new JPanel();
JPanel jPanel37 = new JPanel();
JPanel jPanel38 = new JPanel();
GridLayout gridLayout18 = new GridLayout();
GridLayout gridLayout19 = new GridLayout();
GridLayout gridLayout20 = new GridLayout();
JPanel jPanelTabColor = new JPanel();
JPanel jPanel39 = new JPanel();
JToggleButton jToggleButtonColorNoTexture = new JToggleButton();
JPanel jPanel40 = new JPanel();
JPanel jPanel41 = new JPanel();
JLabel jLabel14 = new JLabel();
JSlider jSliderGreen = new JSlider();
JTextField jTextFieldGreen = new JTextField();
GridLayout gridLayout21 = new GridLayout();
GridLayout gridLayout22 = new GridLayout();
JLabel jLabel112 = new JLabel();
JTextField jTextFieldBlue = new JTextField();
JPanel jPanel42 = new JPanel();
JSlider jSliderBlue = new JSlider();
JLabel jLabel114 = new JLabel();
JTextField jTextFieldRed = new JTextField();
JPanel jPanel44 = new JPanel();
JSlider jSliderRed = new JSlider();
JLabel jLabel115 = new JLabel();
JTextField jTextFieldHelligkeit = new JTextField();
JPanel jPanel45 = new JPanel();
JSlider jSliderHelligkeit = new JSlider();
BorderLayout borderLayout31 = new BorderLayout();
BorderLayout borderLayout36 = new BorderLayout();
BorderLayout borderLayout37 = new BorderLayout();
BorderLayout borderLayout38 = new BorderLayout();
JComboBox jComboBoxColorSide = new JComboBox();
JToggleButton jToggleButtonTextureNoTexture = new JToggleButton();
JPanel jPanel43 = new JPanel();
BorderLayout borderLayout39 = new BorderLayout();
JPanel jPanel46 = new JPanel();
JCheckBox jCheckBoxAmbient = new JCheckBox();
JCheckBox jCheckBoxDiffuse = new JCheckBox();
JCheckBox jCheckBoxSpecular = new JCheckBox();
GridLayout gridLayout23 = new GridLayout();
JPanel jPanel47 = new JPanel();
BorderLayout borderLayout40 = new BorderLayout();
JPanel jPanel48 = new JPanel();
BorderLayout borderLayout41 = new BorderLayout();
JScrollPane jScrollPaneColor = new JScrollPane();
GridLayout gridLayout24 = new GridLayout();

// returns the next number of the current line, reading a new line when it is used up
float readFloat(BufferedReader in)
{
	if (lastFloat == null || nextFloatIndex >= lastFloat.length)
	{
		nextFloatIndex = 0;
		try
		{
			lastLine = in.readLine();
			// At end of file 0 is returned.
			if (lastLine == null) return 0;
			System.out.println(lastLine);
			// Spaces, tabs and commas all separate numbers, so a saved line "1.0 2.0 3.0, 4.0 5.0
			// 6.0, 0.0 0.0" yields eight tokens. Trimming first avoids an empty leading token that
			// split would otherwise produce.
			lastFloat = lastLine.trim().split("[ \t,]+");
			System.out.println(new StringBuilder("len=").append(lastFloat.length).toString());
		}
		catch (Exception e)
		{}
	}
	float f = 0;
	// A missing or non-numeric token gives 0; the index advances either way.
	try { f = Float.parseFloat(lastFloat[nextFloatIndex++].trim()); }
	catch (Exception e) {}
	return f;
}

/**
 * Reads the layout that save writes and appends the cubes to the current list rather than
 * replacing it. The first line is skipped as the header comment and the second must hold the
 * texture count; a missing or non-numeric count ends in the error dialog.
 */
void jButtonLoad_actionPerformed(ActionEvent e) {
	JFileChooser chooser = new JFileChooser();
	if (directoryPath != null) chooser.setSelectedFile(directoryPath);
    int returnVal = chooser.showOpenDialog(this);
    if(returnVal == JFileChooser.APPROVE_OPTION) 
	{
    	directoryPath = chooser.getSelectedFile(); 
    	if (!directoryPath.exists())
    	{	
    		// A Yes/No dialog used only as a message here; whatever the answer, the method
    		// returns.
    		JOptionPane.showConfirmDialog(this, new StringBuilder("File\n  \"").append(directoryPath.getName()).append("\"\n").append("does not exist!").append("\nQuit on Error!").toString(),
					"Error!", JOptionPane.YES_NO_OPTION);
    		return;
    	}
    	BufferedReader in = null;
    	try {
			in = new BufferedReader(new FileReader (directoryPath));
			String l = in.readLine();
			l = in.readLine();
			int n = Integer.parseInt(l.trim());
			System.out.println(new StringBuilder("n = ").append(n).toString());
		
			// The texture loader is shared through JoglWrapper and built only once, from this
			// window's GL handle.
			if (JoglWrapper.textureloader == null) JoglWrapper.textureloader = new TextureLoader(gl);
			for (int i = 0; i < n; ++i)
			{
				l = in.readLine();
				// The name lies between the first two double quotes: 3: "stone.png" gives
				// stone.png. Empty quotes mark an empty slot, which is skipped and leaves
				// texture[i] as it was.
				int m1 = l.indexOf("\"");
				int m2 = l.indexOf("\"", m1+1);
				if (m2 == m1 + 1) continue;
				try{
				  texture[i] = JoglWrapper.textureloader.getTexture(l.substring(m1+1, m2));
				  }
				catch (Exception ee) 
				{
							System.out.println(ee.getMessage());
							// A texture that fails to load prints its message and ends the program
							// with status 2.
							System.exit(2);
				}
				System.out.println(new StringBuilder("text [").append(m1).append(",").append(m2).append("] = >").append(l.substring(m1+1, m2)).append("<").toString());
			}
			l = in.readLine();
			// Skips forward to the separator line that starts with #.
			while (l.substring(0,1).compareTo("#") != 0)
			  l = in.readLine();
			
			// each object: "Kubus", its data lines, then "##"
			l = in.readLine();
			// Ends at end of file or at an empty line.
			while (l != null && l.length()>0)
			{
				if (l.trim().compareTo("Kubus") == 0)
				{
					// Eight numbers in the order save wrote them; readFloat takes them across line
					// breaks as needed.
					float x = readFloat(in);
					float y = readFloat(in);
					float z = readFloat(in);
					float w = readFloat(in);
					float h = readFloat(in);
					float t = readFloat(in);
					float wi = readFloat(in);
					float b = readFloat(in);
					Kubus ob = new Kubus(x,y,z,w,h,t, wi, b);
					for (int side = 0; side < 6; ++side)
					{
						for (int ind = 0; ind < 13; ++ind)
						{
							// 78 values, 13 for each of the six sides, each side on its own saved
							// line.
							ob.color[side][ind] = readFloat(in);
						}
					}
					Objekte.add(ob);
				}	
				// After the last side line is used up, these two reads consume the "##" line and
				// then either the next "Kubus" line or end of file.
				l = in.readLine();	
				l = in.readLine();	
			}
			// Selects the first object only if nothing was selected before; an existing selection
			// stays on its index.
			if (Objekte.size() > 0 && currentObjekt < 0) currentObjekt = 0;
			repaintAll();
    	}
    	catch (Exception ee)
    	{
    		JOptionPane.showMessageDialog(this, new StringBuilder("Could not load file\n  \"").append(directoryPath.getName()).append("\"\n").append(ee).toString(), "Error!", JOptionPane.ERROR_MESSAGE);
    	}
    	finally
    	{
    		// Closing happens in finally so the file is released after a parse error too.
    		try { if (in != null) in.close(); }
    		catch (Exception ce) {}
    	}
    }
	
	
}

/**
 * On every top tab switch the controls are refreshed from the selected cube and the view fields.
 * The new tab is already selected here, so slider events fired by these calls are routed as for
 * that tab.
 */
void jTabbedFunctions_stateChanged(ChangeEvent e) {
	setSliderFromObjekt();
	setSliderFromScale();
}

/**
 * Normalizes typed text to float format, "2" becoming "2.0"; invalid text is left as typed. The
 * value is read only later, by the times and size buttons.
 */
void jTextFieldKubusTextureX_actionPerformed(ActionEvent e) {
	float nx = 0;
	try {nx = Float.parseFloat(jTextFieldKubusTextureX.getText());}
	catch (Exception ee) {return;}
	jTextFieldKubusTextureX.setText(new StringBuilder().append(nx).toString());
}

void jTextFieldKubusTextureY_actionPerformed(ActionEvent e) {
	float nx = 0;
	try {nx = Float.parseFloat(jTextFieldKubusTextureY.getText());}
	catch (Exception ee) {return;}
	jTextFieldKubusTextureY.setText(new StringBuilder().append(nx).toString());
}

/**
 * Spreads a texture rectangle from (px, py) to (fx, fy) over the four corners: S1 (DR) gets (fx,
 * fy), S2 (DL) (fx, py), S3 (UL) (px, py) and S4 (UR) (px, fy). Each slider change fires its
 * listener, which stores the value in the current side while the Color or Textures tab is active.
 */
void setKubusTexture(float fx, float fy, float px, float py)
{
	jSliderKubusTextureS1X.setValue((int)(fx*1000));
	jTextFieldKubusTextureS1X.setText((new StringBuilder().append(fx)).toString());
	jSliderKubusTextureS1Y.setValue((int)(fy*1000));
	jTextFieldKubusTextureS1Y.setText((new StringBuilder().append(fy)).toString());
	jSliderKubusTextureS2X.setValue((int)(fx*1000));
	jTextFieldKubusTextureS2X.setText((new StringBuilder().append(fx)).toString());
	jSliderKubusTextureS4Y.setValue((int)(fy*1000));
	jTextFieldKubusTextureS4Y.setText((new StringBuilder().append(fy)).toString());
	jSliderKubusTextureS2Y.setValue((int)(py*1000));
	jTextFieldKubusTextureS2Y.setText((new StringBuilder().append(py)).toString());
	jSliderKubusTextureS3X.setValue((int)(px*1000));
	jTextFieldKubusTextureS3X.setText((new StringBuilder().append(px)).toString());
	jSliderKubusTextureS3Y.setValue((int)(py*1000));
	jTextFieldKubusTextureS3Y.setText((new StringBuilder().append(py)).toString());
	jSliderKubusTextureS4X.setValue((int)(px*1000));
	jTextFieldKubusTextureS4X.setText((new StringBuilder().append(px)).toString());
}
/**
 * Repeat counts are used as typed and shifted by the phase: X 2, Y 1, phase 0.5 and 0 give corners
 * from (0.5, 0) to (2.5, 1).
 */
void jButtonKubusTextureTimes_actionPerformed(ActionEvent e) {
	float px = getFloat(jTextFieldKubusTexturePX);
	float py = getFloat(jTextFieldKubusTexturePY);
	float fx = getFloat(jTextFieldKubusTextureX) + px;
	float fy = getFloat(jTextFieldKubusTextureY) + py;
	setKubusTexture(fx,fy,px,py);
}

/**
 * Derives repeats from the cube's size on the chosen side and the texture's size. Sides 0 and 1
 * (Right, Left) use depth by height, 2 and 3 (Upside, Downside) width by depth, 4 and 5 (Front,
 * Back) width by height. Example: width 100, X field 1.0 and texture width 256 give 100 / 1.0 *
 * 256 / 1000 = 25.6, plus the phase.
 */
void jButtonKubusTextureSize_actionPerformed(ActionEvent e) {
	int n = jComboBoxTexture.getSelectedIndex();
	if (texture == null || n < 0 || texture[n] == null) return;
	float tx = (float)texture[n].getWidth();
	float ty = (float)texture[n].getHeight();
	float px = getFloat(jTextFieldKubusTexturePX);
	float py = getFloat(jTextFieldKubusTexturePY);
	int side = jComboBoxKubusTextureLR.getSelectedIndex();
	float x = 0;
	float y = 0;
	if (side <= 1) {x = getFloat(jTextFieldDepth); y = getFloat(jTextFieldHeight);}
	else if (side <= 3) {x = getFloat(jTextFieldWidth); y = getFloat(jTextFieldDepth);}
	else {x = getFloat(jTextFieldWidth); y = getFloat(jTextFieldHeight);}
	float fx = x / getFloat(jTextFieldKubusTextureX) * tx / 1000f + px;
	float fy = y / getFloat(jTextFieldKubusTextureY) * ty / 1000f + py;
	setKubusTexture(fx,fy,px,py);
}

/**
 * Same normalization as the repeat fields, for the phase values read by the times and size
 * buttons.
 */
void jTextFieldKubusTexturePY_actionPerformed(ActionEvent e) {
	float nx = 0;
	try {nx = Float.parseFloat(jTextFieldKubusTexturePY.getText());}
	catch (Exception ee) {return;}
	jTextFieldKubusTexturePY.setText(new StringBuilder().append(nx).toString());
}

void jTextFieldKubusTexturePX_actionPerformed(ActionEvent e) {
	float nx = 0;
	try {nx = Float.parseFloat(jTextFieldKubusTexturePX.getText());}
	catch (Exception ee) {return;}
	jTextFieldKubusTexturePX.setText(new StringBuilder().append(nx).toString());
}

/**
 * Keeps the Texture toggles on the Color and Textures tabs in the same state and text. Selected
 * stores -1 as the side's texture index; deselected restores the index chosen in the texture
 * combo.
 */
void jToggleButtonColorNoTexture_actionPerformed(ActionEvent e) {
	jToggleButtonTextureNoTexture.setSelected(jToggleButtonColorNoTexture.isSelected());
	if (jToggleButtonColorNoTexture.isSelected())
	 {
		jToggleButtonColorNoTexture.setText("NO Texture");
		jToggleButtonTextureNoTexture.setText("NO Texture");
		sliderTextureChanged(-1, 4, jComboBoxKubusTextureLR.getSelectedIndex());
	 }
	else
	{
		jToggleButtonColorNoTexture.setText("Texture");
		jToggleButtonTextureNoTexture.setText("Texture");
		sliderTextureChanged(jComboBoxTexture.getSelectedIndex(), 4, jComboBoxKubusTextureLR.getSelectedIndex());
	}
	
}

/**
 * Shows the raw level and stores it scaled by brightness as channel 0 of the current side: 128 at
 * full brightness gives 0.5. Blue and green below use channels 2 and 1.
 */
void jSliderRed_stateChanged(ChangeEvent e) {
	jTextFieldRed.setText(new StringBuilder().append(jSliderRed.getValue()).toString());
	sliderTextureChanged(helligkeit(jSliderRed.getValue()), 0, jComboBoxKubusTextureLR.getSelectedIndex());
}
void jSliderBlue_stateChanged(ChangeEvent e) {
	jTextFieldBlue .setText(new StringBuilder().append(jSliderBlue.getValue()).toString());
	sliderTextureChanged(helligkeit(jSliderBlue.getValue()), 2, jComboBoxKubusTextureLR.getSelectedIndex());
}

/**
 * Level over 256 times brightness over 1000: level 200 at brightness 500 gives 0.78125 * 0.5 =
 * 0.390625.
 */
float helligkeit(int val)
{
	return ((float)val / 256f) * (((float)jSliderHelligkeit.getValue()) / 1000f);
}

/**
 * Reapplies all three channels with the new factor, so the stored color follows the brightness
 * slider without moving the channel sliders.
 */
void jSliderHelligkeit_stateChanged(ChangeEvent e) {
	float n = ((float)jSliderHelligkeit.getValue()) / 1000f;
	jTextFieldHelligkeit.setText(new StringBuilder().append(n).toString());
	sliderTextureChanged(helligkeit(jSliderRed.getValue()), 0, jComboBoxKubusTextureLR.getSelectedIndex());
	sliderTextureChanged(helligkeit(jSliderGreen.getValue()), 1, jComboBoxKubusTextureLR.getSelectedIndex());
	sliderTextureChanged(helligkeit(jSliderBlue.getValue()), 2, jComboBoxKubusTextureLR.getSelectedIndex());
}

void jSliderGreen_stateChanged(ChangeEvent e) {
	jTextFieldGreen.setText(new StringBuilder().append(jSliderGreen.getValue()).toString());
	sliderTextureChanged(helligkeit(jSliderGreen.getValue()), 1, jComboBoxKubusTextureLR.getSelectedIndex());
	
}

/**
 * Text 0.0..1.0 maps onto the 0..1000 slider, truncated. The channels are rewritten here
 * explicitly, and also by the slider listener when its value changes.
 */
void jTextFieldHelligkeit_actionPerformed(ActionEvent e) {
	jSliderHelligkeit.setValue((int)(getFloat(jTextFieldHelligkeit) * 1000f));
	sliderTextureChanged(helligkeit(jSliderRed.getValue()), 0, jComboBoxKubusTextureLR.getSelectedIndex());
	sliderTextureChanged(helligkeit(jSliderGreen.getValue()), 1, jComboBoxKubusTextureLR.getSelectedIndex());
	sliderTextureChanged(helligkeit(jSliderBlue.getValue()), 2, jComboBoxKubusTextureLR.getSelectedIndex());
}

/**
 * Parsed with rounding and clamped by the slider to 0..255; the channel is stored from the
 * slider's value, so the stored color matches the clamped level.
 */
void jTextFieldRed_actionPerformed(ActionEvent e) {
	jSliderRed.setValue(getInt(jTextFieldRed));
	sliderTextureChanged(helligkeit(jSliderRed.getValue()), 0, jComboBoxKubusTextureLR.getSelectedIndex());
}

void jTextFieldGreen_actionPerformed(ActionEvent e) {
	jSliderGreen.setValue(getInt(jTextFieldGreen));
	sliderTextureChanged(helligkeit(jSliderGreen.getValue()), 1, jComboBoxKubusTextureLR.getSelectedIndex());
}

void jTextFieldBlue_actionPerformed(ActionEvent e) {
	jSliderBlue.setValue(getInt(jTextFieldBlue));
	sliderTextureChanged(helligkeit(jSliderBlue.getValue()), 2, jComboBoxKubusTextureLR.getSelectedIndex());
}

/**
 * Mirrors the color tab's side choice into the texture side combo, whose handler then loads that
 * side's corner values.
 */
void jComboBoxColorSide_actionPerformed(ActionEvent e) {
	int n = jComboBoxColorSide.getSelectedIndex();
	if (n >= 0) jComboBoxKubusTextureLR.setSelectedIndex(n);
}

/**
 * Mirror of jToggleButtonColorNoTexture_actionPerformed with the roles of the two toggles swapped.
 */
void jToggleButtonTextureNoTexture_actionPerformed(ActionEvent e) {
	jToggleButtonColorNoTexture.setSelected(jToggleButtonTextureNoTexture.isSelected());
	if (jToggleButtonTextureNoTexture.isSelected())
	 {
		jToggleButtonTextureNoTexture.setText("NO Texture");
		jToggleButtonColorNoTexture.setText("NO Texture");
		sliderTextureChanged(-1, 4, jComboBoxKubusTextureLR.getSelectedIndex());
	 }
	else
	{
		jToggleButtonTextureNoTexture.setText("Texture");
		jToggleButtonColorNoTexture.setText("Texture");
		sliderTextureChanged(jComboBoxTexture.getSelectedIndex(), 4, jComboBoxKubusTextureLR.getSelectedIndex());
	}
}

/**
 * Uses the same formula as setColors: a click at (100, 50) sets red 100, green 50 and blue (511 -
 * 150) / 2 = 180. Coordinates are capped at 255 so clicks beyond the 256-pixel image use its last
 * row or column.
 */
void jPanelColorOutput_mouseClicked(MouseEvent e) {
    int x = Math.min(e.getX(), 255);
    int y = Math.min(e.getY(), 255);
    int z = (511 - x - y) / 2;
	jSliderRed.setValue(x);
    jTextFieldRed.setText(new StringBuilder().append(x).toString());
    sliderTextureChanged(helligkeit(x), 0, jComboBoxKubusTextureLR.getSelectedIndex());
    
    jSliderGreen.setValue(y);
    jTextFieldGreen.setText(new StringBuilder().append(y).toString());
    sliderTextureChanged(helligkeit(y), 1, jComboBoxKubusTextureLR.getSelectedIndex());
    
    jSliderBlue.setValue(z);
    jTextFieldBlue.setText(new StringBuilder().append(z).toString());
    sliderTextureChanged(helligkeit(z), 2, jComboBoxKubusTextureLR.getSelectedIndex());
}

/**
 * Writes level / 256 into all three channels without the brightness factor, then moves the three
 * channel sliders to the same level. Their listeners, when a value changes, afterwards store the
 * brightness-scaled value instead.
 */
void jSliderGrau_stateChanged(ChangeEvent e) {
	int n = jSliderGrau.getValue();
	float val = (float)n / 256f;
	sliderTextureChanged(val, 0, jComboBoxKubusTextureLR.getSelectedIndex());
    sliderTextureChanged(val, 1, jComboBoxKubusTextureLR.getSelectedIndex());
    sliderTextureChanged(val, 2, jComboBoxKubusTextureLR.getSelectedIndex());
    jTextFieldHelligkeit1.setText(new StringBuilder().append(val).toString());
    jTextFieldRed.setText(new StringBuilder().append(n).toString());
    jSliderRed.setValue(n);
    jTextFieldGreen.setText(new StringBuilder().append(n).toString());
    jSliderGreen.setValue(n);
    jTextFieldBlue.setText(new StringBuilder().append(n).toString());
    jSliderBlue.setValue(n);
}



JLabel jLabel116 = new JLabel();
JTextField jTextFieldHelligkeit1 = new JTextField();
JSlider jSliderGrau = new JSlider();
BorderLayout borderLayout310 = new BorderLayout();
JPanel jPanel49 = new JPanel();

/**
 * Each check box change rewrites the material mode of the current side only; the other sides keep
 * theirs.
 */
void jCheckBoxAmbient_actionPerformed(ActionEvent e) {
	setADS();
}
void jCheckBoxDiffuse_actionPerformed(ActionEvent e) {
	setADS();
}
void jCheckBoxSpecular_actionPerformed(ActionEvent e) {
	setADS();
}

}
