/*
 * Edits a mesh description held as a flat list of string tokens, with one tab per part, and writes
 * it back in the same token grammar. The constructor loads tokens through Start.bonesMeshOfPlayer,
 * and initST splits them at each "<<" into makeColumn objects. Each makeColumn constructor parses
 * the joint, texture, column, link and animation groups into text areas. output serializes one
 * part through out and outln, which write to the shared PrintWriter of and StringBuffer sb as the
 * outputFILE and outputSB flags allow. The columns array follows the tab order of jTabbedPane1,
 * because the part buttons use the selected tab index to index it.
 */
package seldeZa;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;

public class MeshEditor
    extends JFrame
{
    JPanel jPanel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    BorderLayout borderLayout1 = new BorderLayout();
    JTabbedPane jTabbedPane1 = new JTabbedPane();
    JPanel jPanel2 = new JPanel();
    JButton jButtonClose = new JButton();

    /**
     * Builds the widgets, shows the frame at 800 by 600, then parses the tokens that load2 returns
     * for the given path into tabs. An exception from jbInit is only printed, so the frame still
     * opens and the tabs are still built.
     */
    public MeshEditor()
    {
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        setSize( 800, 600 );
        setVisible( true );

        String[] st   = Start.bonesMeshOfPlayer.load2("images/buzz2.txt");
        initST(st);

    }

    /**
     * Sets texts, colours and listeners of all widgets, then lays them out: the title at the top,
     * the part tabs in the centre and the buttons in a grid at the bottom, in the order they are
     * added below.
     */
    private void jbInit() throws Exception
    {
        jLabel1.setFont(new java.awt.Font("Dialog", 1, 24));
        jLabel1.setMinimumSize(new Dimension(34, 15));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("Mesh Editor");
        jPanel1.setLayout(borderLayout1);
        jButtonClose.setBackground(Color.red);
        jButtonClose.setForeground(Color.black);
        jButtonClose.setText("Close");
        jButtonClose.addActionListener(new MeshEditor_jButtonClose_actionAdapter(this));
        jTabbedPane1.addChangeListener(new MeshEditor_jTabbedPane1_changeAdapter(this));
        jButtonSave.setText("Save");
        jButtonSave.addActionListener(new MeshEditor_jButtonSave_actionAdapter(this));
        jButtonLoad.setText("Load");
        jButtonLoad.addActionListener(new MeshEditor_jButtonLoad_actionAdapter(this));
        jButtonBackup.setText("Backup 0");
        jButtonBackup.addActionListener(new MeshEditor_jButtonBackup_actionAdapter(this));
        jPanel2.setLayout(gridLayout2);
        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new MeshEditor_jButtonApply_actionAdapter(this));
        jToggleButtonShowLines.setText("Show Lines");
        jToggleButtonShowLines.addActionListener(new MeshEditor_jToggleButtonShowLines_actionAdapter(this));
        jToggleButtonShowNormal.setSelected(false);
        jToggleButtonShowNormal.setText("Show Normals");
        jToggleButtonShowNormal.addActionListener(new
            MeshEditor_jToggleButtonShowNormal_actionAdapter(this));
        // gridLayout2 keeps its default column count of zero, so with 3 rows the 18 buttons added
        // below fill 6 columns.
        gridLayout2.setRows(3);
        jToggleButtonShowLinesPart.setText("Show Lines Part");
        jToggleButtonShowLinesPart.addActionListener(new MeshEditor_jToggleButtonShowLinesPart_actionAdapter(this));
        jToggleButtonShowNormalPart.setText("Show Normal Part");
        jToggleButtonShowNormalPart.addActionListener(new MeshEditor_jToggleButtonShowNormalPart_actionAdapter(this));
        jButtonResetBackUp.setText("Reset BackUp");
        jButtonResetBackUp.addActionListener(new MeshEditor_jButtonResetBackUp_actionAdapter(this));
        jButtonReduceBackUp.setText("Reduce BackUp");
        jButtonReduceBackUp.addActionListener(new MeshEditor_jButtonReduceBackUp_actionAdapter(this));
        jButtonAddPart.setText("Add Part");
        jButtonAddPart.addActionListener(new MeshEditor_jButtonAddPart_actionAdapter(this));
        jButtonAddLink.setText("Add Link");
        jButtonAddLink.addActionListener(new MeshEditor_jButtonAddLink_actionAdapter(this));
        jButtonRemoveLink.setText("Remove Linke");
        jButtonRemoveLink.addActionListener(new MeshEditor_jButtonRemoveLink_actionAdapter(this));
        jButtonRemovePart.setText("Remove Part");
        jButtonRemovePart.addActionListener(new MeshEditor_jButtonRemovePart_actionAdapter(this));
        jButtonPartLeft.setText("<< Part");
        jButtonPartLeft.addActionListener(new MeshEditor_jButtonPartLeft_actionAdapter(this));
        jButtonPartRight.setText("Part >>");
        jButtonPartRight.addActionListener(new MeshEditor_jButtonPartRight_actionAdapter(this));
        jButtonLoadStandardBackup.setToolTipText("");
        jButtonLoadStandardBackup.setText("Std Backup");
        jButtonLoadStandardBackup.addActionListener(new
            MeshEditor_jButtonLoadStandardBackup_actionAdapter(this));
        getContentPane().add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jLabel1, BorderLayout.NORTH);
        jPanel1.add(jTabbedPane1, BorderLayout.CENTER);
        jPanel1.add(jPanel2, BorderLayout.SOUTH);
        jPanel2.add(jButtonAddPart, null);
        jPanel2.add(jButtonRemovePart, null);
        jPanel2.add(jButtonAddLink, null);
        jPanel2.add(jButtonRemoveLink, null);
        jPanel2.add(jButtonPartLeft, null);
        jPanel2.add(jButtonPartRight, null);
        jPanel2.add(jButtonBackup, null);
        jPanel2.add(jButtonResetBackUp, null);
        jPanel2.add(jButtonReduceBackUp, null);
        jPanel2.add(jToggleButtonShowNormal, null);
        jPanel2.add(jToggleButtonShowLines, null);
        jPanel2.add(jButtonApply, null);
        jPanel2.add(jToggleButtonShowLinesPart, null);
        jPanel2.add(jToggleButtonShowNormalPart, null);
        jPanel2.add(jButtonLoadStandardBackup, null);
        jPanel2.add(jButtonLoad, null);
        jPanel2.add(jButtonSave, null);
        jPanel2.add(jButtonClose, null);
    }

    /**
     * Holds the parts in tab order, filled from index 0. The loops in Apply, Backup, save and Add
     * Part stop at the first null, and 100 is the most parts Add Part accepts.
     */
    makeColumn[] columns = new makeColumn[100];
    GridLayout gridLayout1 = new GridLayout();
    JButton jButtonSave = new JButton();
    JButton jButtonLoad = new JButton();
    JButton jButtonBackup = new JButton();
    /**
     * Rebuilds every tab from a new token list. initST writes columns from index 0 again, so the
     * old columns go with the old tabs.
     */
    private void deleteST(String[] st) {
        jTabbedPane1.removeAll();
        columns = new makeColumn[columns.length];
        initST(st);
    }

    /**
     * Makes one part for each "<<" block. "<< root X" gives a root part titled "root: X", "<< X
     * appendTo Y" gives a non-root part titled X, and a block starting with "comment" gives none.
     * The index passed to makeColumn points at the part name. count starts at 0, so parts fill
     * columns from index 0 in block order, matching the order of the tabs.
     */
    private void initST(String[] st) {
        int count = 0;
        for (int i = 0;
             i < st.length;
             i++)
        {
            if (st[i].compareTo("<<") == 0)
            {
                // The pre-increments step past "<<" and then "root", and each bounds check stops a
                // block that is cut off at the end of the list.
                if (++i < st.length &&
                    st[i].compareTo("root") == 0)
                {
                    if (++i < st.length)
                    {
                        makeColumn mc = columns[count++] =
                            new makeColumn(st, i, true);
                        jTabbedPane1.add("root: " +st[i], mc.pan);
                    }
                }
                else if (i < st.length &&
                         st[i].compareTo("comment") != 0)
                {
                    makeColumn mc = columns[count++] =
                        new makeColumn(st, i, false);
                    jTabbedPane1.add(st[i], mc.pan);
                }
            }
        }
    }
    /**
     * Appends up to n tokens starting at from, inside braces, and stops early at the end of st.
     * The braces and the " , " separators are removed again by the split pattern used when
     * reading.
     */
    void setArray(JTextArea txt, String[] st, int from, int n)
    {
        txt.append("{ ");
        for (int i = 0;
             i < n && from < st.length;
             i++)
        {
            txt.append(st[from++] + " , ");
        }
        txt.append(" } \n");

    }
    /**
     * Appends tokens from from up to, but not including, the first end token, in the form "{ a , b
     * ,  } \n". It returns the index of that end token, or st.length if there is none, and callers
     * pass that index plus one to continue after it. When the text is split again, only the tokens
     * and the closing "}" survive, so the "}" written here ends the group on the next parse.
     * Example: tokens 0.0 1.0 } give "{ 0.0 , 1.0 ,  } \n" and return the index of "}".
     */
    int setArrayTo(JTextArea txt, String[] st, int from, String end)
    {
        txt.append("{ ");
        for (;
             from < st.length &&
             st[from].compareTo(end) != 0;
             )
        {
            txt.append(st[from++] + " , ");
        }
        txt.append(" } \n");
        return from;
    }

    /**
     * Returns the index of the first token equal to txt at or after line, or -1 when ">>" or the
     * end of the list comes first, so a search never leaves the current "<< ... >>" block.
     * Example: find(standard, "column", 0) returns 3, while a search for "link" from 17 meets ">>"
     * at 23 and returns -1. "nolink" and "noanimation" are not equal to "link" or "animate", so
     * they count as absent.
     */
    int find(String[] st, String txt, int line)
    {
        for (;
             line < st.length
             &&
             st[line].compareTo(txt) != 0 &&
             st[line].compareTo(">>") != 0; )
        {
            line++;
        }

        return line < st.length &&
            st[line].compareTo(">>") != 0
            ? line : -1;
    }

    /**
     * One part. Its panel pan holds an inner tab pane with a Column tab, an optional Link tab and
     * one Animate tab per BonesMesh.animateText entry, plus the text areas that output reads back.
     * name, upperName, root and animation record the block header and whether an animate section
     * is written.
     */
    class makeColumn
    {
        /**
         * Token index of the part name this part was built from.
         */
        int n;
        boolean root;
        boolean animation;
        String name = null;
        String upperName = null;
        /**
         * Parses the block whose name token is at line: a joint group for non-root parts only,
         * then a texture group, then column groups until a "}" directly follows a group's "}".
         * Worked with standard from 0: "column" is at 3, the joint is six tokens ending at 10, and
         * the texture is four tokens ending at 15. One column group "0.0" ends at 17, and token 18
         * "}" stops the loop. find then returns -1 for "link" and "animate", so no Link tab is
         * made and animation is false.
         */
        makeColumn(String[] st, int line, boolean root)
        {
            this.n = line;
            this.root = root;
            tabbedpane.setTabPlacement(JTabbedPane.BOTTOM);

            pan = new JPanel();
            pan.setLayout(new GridLayout());
            pan.add(tabbedpane, BorderLayout.CENTER);

            JPanel panel1 = new JPanel();
            JPanel panel2 = new JPanel();
            JPanel lab = new JPanel();

            lab.setLayout(new GridLayout(0, 1));
            panel1.setLayout(new GridLayout(0, 1));
            panel2.setLayout(new GridLayout(0, 1));
            lab.add(panel1, null);
            lab.add(panel2, null);
            tabbedpane.add("Column", lab);

            int line2;
            JLabel lbl;
            name = st[line];
            if (root)
            {
                lbl = new JLabel("root " + st[line]);
            }
            else
            {
                // A non-root block reads name, "appendTo", parent, so the parent name sits two
                // places after the name.
                lbl = new JLabel(st[line] + " appendTo " + st[line + 2]);
                upperName = st[line + 2];
            }
            panel1.add(lbl);
            // line now points at "column", and each setArrayTo below starts one past the previous
            // group's end token.
            line = find(st, "column", line);
            if (!root)
            {
                panel1.add(makeJoint("Joint"));
                textColumnJoint = jtextArea;
                line = setArrayTo(textColumnJoint, st, line + 1, "}");
            }
            panel1.add(makeJoint("Texture"));
            textColumnTexture = jtextArea;
            line = setArrayTo(textColumnTexture, st, line + 1, "}");

            panel2.add(makeJoint("Column"));
            textColumnColumns = jtextArea;
            for (;
                 line + 1 < st.length &&
                 st[line + 1].compareTo("}") != 0; )
            {
                line = setArrayTo(textColumnColumns, st, line + 1, "}");
            }

            // find returns the index of "link" or -1. makeLink returns the index of the last "}"
            // it read, so the animate search starts after the link groups.
            if ( (line2 = find(st, "link", line)) > 0)
            {
                line = makeLink(st, line2);
            }

            // The "animate" token is followed by the number of animations, which is shown in its
            // own text area on each Animate tab. Each named animation is then searched from just
            // after that number. Every Animate tab gets a Joint area stored in textAnim, even when
            // the block has no data for it.
            line2 = find(st, "animate", line);
            animation = line2 > 0;
            for (int i = 0;
                 i < BonesMesh.animateText.length;
                 i++)
            {
                lab = new JPanel();
                lab.setLayout(new GridLayout(0, 1));
                tabbedpane.add("Animate " + BonesMesh.getAnimate(i),
                               lab);
                if (line2 > 0)
                {
                    lab.add(new JTextArea(st[line2+1]));
                }
                lab.add(makeJoint("Joint"));
                textAnim[i] = jtextArea;
                if (line2 > 0)
                {
                    int line3 = find(st,
                                     BonesMesh.getAnimate(i), line2 + 1);
                    if (line3 > 0)
                    {

                        // Reads the groups after the animation's name until a "}" follows a
                        // group's "}", the same rule as for column groups. line moves along, but
                        // the next animation search still starts from line2.
                        line = line3;
                        for (;
                             line + 1 < st.length &&
                             st[line + 1].compareTo("}") != 0; )
                        {
                            line = setArrayTo(jtextArea, st, line + 1, "}");
                        }

                    }
                }

            }

        }

        /**
         * Builds the Link tab from the "link" token at line, reading a joint group, a texture
         * group and then column groups up to an empty group, and returns the index of the last "}"
         * read. Worked with linkNormal from 0: the six joint zeros end at 7, the four texture
         * zeros end at 12, and one column group "0" ends at 14. Token 15 "}" stops the loop, so 14
         * is returned.
         */
        int makeLink(String[] st, int line)
        {
            JPanel lab = new JPanel();
            lab.setLayout(new GridLayout(0, 1));

            JPanel panel1 = new JPanel();
            JPanel panel2 = new JPanel();
            panel1.setLayout(new GridLayout(0, 1));
            panel2.setLayout(new GridLayout(0, 1));
            lab.add(panel1, null);
            lab.add(panel2, null);
            tabbedpane.add("Link", lab);

            // insertTab on a component already in the pane moves it, so the Link tab ends up at
            // index 1, right after Column. Remove Link relies on that index.
            tabbedpane.insertTab("Link", null, lab, "Connects two parts", 1);

            panel1.add(makeJoint("Joint"));
            textLinkJoint = jtextArea;
            line = setArrayTo(textLinkJoint, st, line + 1, "}");

            panel1.add(makeJoint("Texture"));
            textLinkTexture = jtextArea;
            line = setArrayTo(textLinkTexture, st, line + 1, "}");

            panel2.add(makeJoint("Column"));
            textLinkColumns = jtextArea;
            for (;
                 line + 1 < st.length &&
                 st[line + 1].compareTo("}") != 0; )
            {
                line = setArrayTo(textLinkColumns, st, line + 1, "}");
            }
            return line;
        }

        /**
         * Makes a labelled text area inside a scroll pane and leaves the new area in the field
         * jtextArea instead of returning it. Each caller copies jtextArea into its own field
         * before the next makeJoint call; otherwise that handle would be lost.
         */
        JScrollPane makeJoint(String x)
        {
            JPanel p = new JPanel();
            p.setLayout(new BorderLayout());
            jtextArea = new JTextArea();
            jtextArea.setFont(new java.awt.Font("Dialog", 1, 24));
            JScrollPane sp = new JScrollPane();
            sp.getViewport().add(p, null);
            p.add(jtextArea, BorderLayout.CENTER);
            JLabel lab = new JLabel(x);
            p.add(lab, BorderLayout.NORTH);
            return sp;
        }

        JTabbedPane tabbedpane = new JTabbedPane();
        JPanel pan;
        JLabel jLabelLink;
        JPanel jPanelLink;
        JTextArea jTextAreaLink;
        JLabel jLabelColumn;
        JPanel jPanelColumn;
        JTextArea jTextAreaColumn1;
        JTextArea jTextAreaColumn2;
        BorderLayout borderLayout2;
        /**
         * Scratch slot written by makeJoint and read right after each call.
         */
        private JTextArea jtextArea;
        private JTextArea textColumnJoint;
        private JTextArea textColumnTexture;
        private JTextArea textColumnColumns;
        /**
         * The three link handles are null unless makeLink ran, and output treats a null
         * textLinkJoint as "no link".
         */
        private JTextArea textLinkJoint;
        private JTextArea textLinkTexture;
        private JTextArea textLinkColumns;
        /**
         * One Joint area per animation, in BonesMesh.getAnimate order.
         */
        private JTextArea[] textAnim =
            new JTextArea[BonesMesh.animateText.length];
    }

    JButton jButtonApply = new JButton();
    JToggleButton jToggleButtonShowLines = new JToggleButton();
    JToggleButton jToggleButtonShowNormal = new JToggleButton();
    GridLayout gridLayout2 = new GridLayout();
    JToggleButton jToggleButtonShowLinesPart = new JToggleButton();
    JToggleButton jToggleButtonShowNormalPart = new JToggleButton();
    /**
     * of and sb are the two sinks of out and outln. of must be open whenever outputFILE is true,
     * and sb is replaced before each full serialization.
     */
    private PrintWriter of;
    private StringBuffer sb;
    /**
     * Writes s with no line end to sb and to of, each only when its flag is set.
     */
    void out(String s)
    {
        if (outputSB)
        {
            sb.append(s);

        }
        if (outputFILE)
        {
            of.write(s.toCharArray());
        }
    }

    /**
     * Like out, but ends s with a newline in both sinks.
     */
    void outln(String s)
    {
        if (outputFILE)
        {
            of.write(s.toCharArray());
            of.write("\n");
        }
        if (outputSB)
        {
            sb.append(s);
            sb.append("\n");
        }
    }

    /**
     * Backup clears outputFILE while it serializes, so only sb is filled, then sets it back.
     */
    private boolean outputFILE = true;
    private boolean outputSB = true;
    /**
     * Writes one part as a "<< ... >>" block in the grammar makeColumn parses. The order is:
     * header and "column", the joint (non-root only), the texture, the column text wrapped in " {
     * " and " } ", then a link section or " nolink {   } ", then " animate N " with each non-empty
     * animation or " noanimation { } ". The extra " } " after the column and animation text is the
     * empty group that ends the reader's loop. A root header is " root name", so initST finds
     * "root" after "<<".
     */
    private void output(makeColumn mc)
    {
        {
            {
                outln("<< ");

                if (mc.root)
                {
                    outln(" root " + mc.name + "\ncolumn");
                }
                else
                {
                    outln(mc.name + " appendTo " + mc.upperName
                          + "\ncolumn");
                    if (mc.textColumnJoint != null)
                    {
                        outln(mc.textColumnJoint.getText());
                    }

                }
                if (mc.textColumnTexture != null)
                {
                    outln(mc.textColumnTexture.getText());
                }
                if (mc.textColumnColumns != null)
                {
                    outln(" { ");
                    out(mc.textColumnColumns.getText());
                    outln(" } ");
                }
                if (mc.textLinkJoint != null)
                {
                    outln(" link ");
                    if (mc.textLinkJoint != null)
                    {
                        outln(mc.textLinkJoint.getText());
                    }
                    if (mc.textLinkTexture != null)
                    {
                        outln(mc.textLinkTexture.getText());
                    }
                    if (mc.textLinkColumns != null)
                    {
                        outln(" { ");
                        out(mc.textLinkColumns.getText());
                        outln(" } ");
                    }
                }
                else
                {
                    outln(" nolink {   } ");
                }
                // animation is set when the block was read with an "animate" token or was made by
                // Add Part, so a part read without one writes "noanimation" again.
                if (mc.animation)
                {
                    // The count written is the number of animation kinds, not the number of
                    // non-empty animations that follow.
                    outln(" animate " + BonesMesh.animateText.length
                          + " ");

                    for (int i = 0;
                         i < BonesMesh.animateText.length;
                         i++)
                    {
                        if (mc.textAnim[i] != null &&
                            mc.textAnim[i].getText().trim().length() >
                            0)
                        {
                            outln( (BonesMesh.getAnimate(i) + " { "));
                            out(mc.textAnim[i].getText());
                            outln(" } ");
                        }
                    }
                }
                else
                {
                    outln(" noanimation { } ");
                }
                outln(">>");

            }

        }
    }

    /**
     * Hides the frame. The parts and backups stay in this object.
     */
    void jButtonClose_actionPerformed(ActionEvent e)
    {

        setVisible(false);
    }

    void jTabbedPane1_stateChanged(ChangeEvent e)
    {

    }
    /**
     * Relative path that Apply writes and Std Backup reads.
     */
    String  FileName = "meshEditorStandard.txt";
    /**
     * Serializes all parts into FileName and into sb, splits the sb text with the same pattern the
     * loaders use, and stores the tokens in Start.bonesMeshOfPlayerStrings. If the file cannot be
     * opened, nothing is written and the stored tokens keep their old value.
     */
    void jButtonApply_actionPerformed(ActionEvent e)
    {

        try
        {
            of = new PrintWriter(new BufferedWriter(new
                FileWriter(FileName)));

        }
        catch (IOException ee)
        {
            System.out.println("Cannot open output file " +
                               ee.getMessage());
            return;
        }
        sb = new StringBuffer();
        for (int i = 0;
             i < columns.length &&
             columns[i] != null;
             i++)
        {
            output(columns[i]);
        }
        of.close();
        String s = sb.toString();

        // The pattern drops spaces, "{", ",", ";" and line ends, so "}" and ">>" stay as tokens,
        // in the form initST reads.
        String[] st = s.trim().split("[ {,;\n\r]+");
         Start.bonesMeshOfPlayerStrings = st;
    }
    /**
     * Reads FileName back, joining its lines with a space so a line end also separates tokens, and
     * rebuilds all tabs from the result. A failure to open or read the file is printed and the
     * current tabs stay.
     */
    void jButtonLoadStandardBackup_actionPerformed(ActionEvent e)
    {
        try
        {
            BufferedReader in = new BufferedReader(new
                FileReader(FileName));
            String l = in.readLine();
            StringBuffer ll = new StringBuffer();
            for (;
                 l != null;
                 l = in.readLine())
            {

                ll.append(" ");
                ll.append(l);
            }
            in.close();

            String s = ll.toString();
            String[] st = s.trim().split("[ {,;\n\r]+");

            if (st != null)
            {
                deleteST(st);
            }
            else
            {
                System.out.println("Error in st");
            }

        }
        catch (Exception ee)
        {
            System.out.println("Error in input of " +
                               FileName + ": " + ee);
        }

    }
    /**
     * Sets the static BonesMesh.displayLines flag from the toggle state and changes the label to
     * match. The three handlers below do the same for their own flags.
     */
    void jToggleButtonShowLines_actionPerformed(ActionEvent e)
    {
        if (jToggleButtonShowLines.isSelected())
        {
            BonesMesh.displayLines = true;
            jToggleButtonShowLines.setText("Triangles");
        }
        else
        {
            BonesMesh.displayLines = false;
            jToggleButtonShowLines.setText("Lines");
        }
    }

    void jToggleButtonShowNormal_actionPerformed(ActionEvent e)
    {
        if (jToggleButtonShowNormal.isSelected())
        {
            BonesMesh.displayNormals = true;
            jToggleButtonShowNormal.setText("Hide Normals");
        }
        else
        {
            BonesMesh.displayNormals = false;
            jToggleButtonShowNormal.setText("Show Normals");
        }
    }

    void jToggleButtonShowLinesPart_actionPerformed(ActionEvent e)
    {
        if (jToggleButtonShowLinesPart.isSelected())
        {
            BonesMesh.displayLinesPart = true;
            jToggleButtonShowLinesPart.setText("Set Triangle Part");
        }
        else
        {
            BonesMesh.displayLinesPart = false;
            jToggleButtonShowLinesPart.setText("Set Line Part");
        }
    }

    void jToggleButtonShowNormalPart_actionPerformed(ActionEvent e)
    {
        if (jToggleButtonShowNormalPart.isSelected())
        {
            BonesMesh.displayNormalsPart = true;
            jToggleButtonShowNormalPart.setText("Hide Normals Part");
        }
        else
        {
            BonesMesh.displayNormalsPart = false;
            jToggleButtonShowNormalPart.setText("Show Normals Part");
        }
    }
    String backUpFileName = "backUpFile";
    int backUpFileNumber = 0;
    /**
     * A stack of StringBuffer snapshots made by Backup. The Backup button label shows its size.
     */
    ArrayList backUpList = new ArrayList();
    /**
     * Serializes all parts into a fresh sb only and pushes it onto the stack. Example: after two
     * clicks the list holds two snapshots and the label reads "BackUP 2".
     */
    void jButtonBackup_actionPerformed(ActionEvent e)
    {
        outputFILE = false;
        sb = new StringBuffer();
        for (int i = 0;
             i < columns.length &&
             columns[i] != null;
             i++)
        {
            output(columns[i]);
        }
        backUpList.add(sb);
        outputFILE = true;
        jButtonBackup.setText("BackUP " +
                              backUpList.size());

    }

    /**
     * Pops the newest snapshot and rebuilds every tab from it, so each click goes one step further
     * back. The restored snapshot is not kept, and an empty list does nothing.
     */
    void jButtonResetBackUp_actionPerformed(ActionEvent e)
    {
        if (backUpList.size() == 0)
        {
            return;
        }
        sb = (StringBuffer) backUpList.remove(backUpList.size() -
            1);
        String[] st = sb.substring(0).trim().split("[ {,;\n\r]+");
        if (st != null)
        {
            deleteST(st);
        }
        else
        {
            System.out.println("Error in st");
        }
        jButtonBackup.setText("BackUP " +
                              backUpList.size());
    }

    /**
     * Drops the newest snapshot without touching the tabs.
     */
    void jButtonReduceBackUp_actionPerformed(ActionEvent e)
    {
        if (backUpList.size() == 0)
        {
            return;
        }
        backUpList.remove(backUpList.size() -
                          1);
        jButtonBackup.setText("BackUP " +
                              backUpList.size());
    }

    /**
     * Keeps the file that was chosen, so the next Save or Load dialog opens on it.
     */
    void jButtonSave_actionPerformed(ActionEvent e)
    {
        directoryPath = save(directoryPath);
    }
    /**
     * Starting selection for the first file dialog. Save and Load both read and replace it.
     */
    private File directoryPath = new File(
        "C:\\Programme\\JBuilder2005\\samples\\jbproject\\jbproject\\joglTEST");
    JButton jButtonResetBackUp = new JButton();
    JButton jButtonReduceBackUp = new JButton();
    JButton jButtonAddPart = new JButton();
    /**
     * Shows a save dialog preset to directoryPath, asks before overwriting an existing file, then
     * writes all parts to it through of. sb is refilled too, because outputSB stays true. Returns
     * the chosen file even when overwriting was declined, and the old one when the dialog is
     * cancelled. An IOException when opening the file is only printed.
     */
    File save(File directoryPath)
    {
        JFileChooser chooser = new JFileChooser();
        if (directoryPath != null)
        {
            chooser.setSelectedFile(directoryPath);
        }
        int returnVal = chooser.showSaveDialog(null);
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            directoryPath = chooser.getSelectedFile();
            if (directoryPath.exists())
            {
                int answer = JOptionPane.
                    showConfirmDialog(null,
                                      "File\n  \"" +
                                      directoryPath.getName() +
                                      "\"\n" +
                                      "exists!" +
                                      " Override??"
                                      , "Warning",
                                      JOptionPane.YES_NO_OPTION);
                // Only JOptionPane.YES_OPTION overwrites the file; any other answer, including
                // closing the dialog, keeps it.
                if (answer != JOptionPane.YES_OPTION)
                {
                    return directoryPath;
                }

            }
            try
            {
                of = new PrintWriter(new BufferedWriter(new
                    FileWriter(directoryPath)));

                sb = new StringBuffer();
                for (int i = 0;
                     i < columns.length &&
                     columns[i] != null;
                     i++)
                {
                    output(columns[i]);
                }
                of.close();

            }
            catch (IOException ee)
            {
                System.out.println("Cannot open output file " +
                                   ee.getMessage());
            }
        }
        return directoryPath;
    }
    /**
     * Shows an open dialog. A file that does not exist gets a message and nothing is loaded.
     * Otherwise the lines are joined with spaces, split into tokens, and all tabs are rebuilt.
     * Returns the chosen file, or the old one when the dialog is cancelled.
     */
    File load(File directoryPath)
    {
        JFileChooser chooser = new JFileChooser();
        if (directoryPath != null)
        {
            chooser.setSelectedFile(directoryPath);
        }
        int returnVal = chooser.showOpenDialog(null);
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            directoryPath = chooser.getSelectedFile();
            if (!directoryPath.exists())
            {
                JOptionPane.
                    showConfirmDialog(null,
                                      "File\n  \"" +
                                      directoryPath.getName() +
                                      "\"\n" +
                                      "does not exist!" +
                                      "\nQuit on Error!"
                                      , "Error!",
                                      JOptionPane.YES_NO_OPTION);
                return directoryPath;

            }
            try
            {
                BufferedReader in = new BufferedReader(new
                    FileReader(directoryPath.
                               getPath()));
                String l = in.readLine();
                StringBuffer ll = new StringBuffer();
                for (;
                     l != null;
                     l = in.readLine())
                {

                    ll.append(" ");
                    ll.append(l);
                }
                in.close();

                String s = ll.toString();
                String[] st = s.trim().split("[ {,;\n\r]+");

                if (st != null)
                {
                    deleteST(st);
                }
                else
                {
                    System.out.println("Error in st");
                }

            }
            catch (Exception ee)
            {
                System.out.println("Error in input of " +
                                   directoryPath.getPath());
            }
        }
        return directoryPath;
    }
    void jButtonLoad_actionPerformed(ActionEvent e)
    {

        directoryPath = load(directoryPath);

    }
    /**
     * Template block for a new part with no link and no animation. Add Part overwrites slots 0 and
     * 2 with the part and parent names, so the array keeps the last names used.
     */
    String[] standard =
        new String[]
        {
        "A", "appendTo", "B", "column",
        "0.0", "-1.0", "0.0",
        "0.0", "0.0", "0.0",
        "}",
        "0.0", "1.0", "0.0",
        "1.0",
        "}",
        "0.0",
        "}",
        "}",
        "nolink",
        "}",
        "noanimation",
        "}",
        ">>"};
    JButton jButtonAddLink = new JButton();

    /**
     * Finds the first free slot in columns, asks for a part name and a parent name, and builds the
     * part from the standard template. Cancelling either dialog adds nothing. animation is set
     * after construction, so the new part writes an animate section even though the template has
     * none.
     */
    void jButtonAddPart_actionPerformed(ActionEvent e)
    {
        int n = 0;
        for (;
             n < columns.length && columns[n] != null;
             n++)
        {
            ;
        }
        if (n >= columns.length)
        {
            System.out.println("No more Parts allowed");
            return;
        }
        String name = JOptionPane.showInputDialog(this,
            "new part name", "partname");
        String name2 = JOptionPane.showInputDialog(this,
            "appent To", "appendname");
        if (name == null || name2 == null)
        {
            return;
        }
        standard[0] = name;
        standard[2] = name2;
        makeColumn mc = new makeColumn(standard, 0, false);
        columns[n] = mc;
        jTabbedPane1.add(name, mc.pan);
        mc.animation = true;
    }
    /**
     * Template for a new link: six joint zeros, four texture zeros and one column group "0", read
     * by makeLink from index 0.
     */
    String[] linkNormal =
        new String[]
        {
        "link", "0", "0", "0",
        "0", "0", "0", "}",
        "0", "0", "0", "0", "}",
        "0",
        "}",
        "}"};
    JButton jButtonRemoveLink = new JButton();
    JButton jButtonRemovePart = new JButton();
    JButton jButtonPartLeft = new JButton();
    JButton jButtonPartRight = new JButton();
    JButton jButtonLoadStandardBackup = new JButton();

    /**
     * Gives the part of the selected tab a Link tab built from linkNormal, using the tab index as
     * the columns index. A part that already has a link is left alone.
     */
    void jButtonAddLink_actionPerformed(ActionEvent e)
    {
        int n = jTabbedPane1.getSelectedIndex();
        if (n < 0 || n >= columns.length)
        {
            return;
        }
        makeColumn mc = columns[n];
        if (mc.textLinkJoint != null)
        {
            return;
        }
        mc.makeLink(linkNormal, 0);
    }

    /**
     * Removes the selected part's link by clearing its three link handles, so output writes "
     * nolink {   } ", and removes inner tab 1, where makeLink placed it. Nothing happens if any
     * handle is already null.
     */
    void jButtonRemoveLink_actionPerformed(ActionEvent e)
    {
        int n = jTabbedPane1.getSelectedIndex();
        if (n < 0 || n >= columns.length)
        {
            return;
        }
        makeColumn mc = columns[n];
        if (mc.textLinkJoint == null ||
            mc.textLinkColumns == null ||
            mc.textLinkTexture == null)
        {
            return;
        }

        mc.textLinkJoint = null;
        mc.textLinkColumns = null;
        mc.textLinkTexture = null;
        mc.tabbedpane.remove(1);

    }

    /**
     * Removes the selected tab and shifts the later entries of columns one place left, keeping
     * columns in tab order.
     */
    void jButtonRemovePart_actionPerformed(ActionEvent e)
    {
        int n = jTabbedPane1.getSelectedIndex();
        if (n < 0 || n >= columns.length)
        {
            return;
        }
        jTabbedPane1.remove(n);
        for (int i = n + 1;
             i < columns.length;
             i++)
        {
            columns[i - 1] = columns[i];

        }

    }

    /**
     * Swaps the tabs at n-1 and n, and the matching columns entries. The first remove takes the
     * tab at n-1, and the second takes the one that moved down from n; both are then inserted back
     * in swapped order. Example: n = 3 puts the part from tab 3 at 2 and the part from tab 2 at 3.
     */
    void exchangeTabs(JTabbedPane tab, int n)
    {
        Component comp2 = jTabbedPane1.getComponentAt(n);
        Component comp1 = jTabbedPane1.getComponentAt(n - 1);
        String s1 = jTabbedPane1.getTitleAt(n - 1);
        String s2 = jTabbedPane1.getTitleAt(n);
        jTabbedPane1.remove(n - 1);
        jTabbedPane1.remove(n - 1);
        jTabbedPane1.insertTab(s2, null, comp2, "", n - 1);
        jTabbedPane1.insertTab(s1, null, comp1, "", n);
        makeColumn mc1 = columns[n-1];
        makeColumn mc2 = columns[n];
        columns[n-1] = mc2;
        columns[n] = mc1;
    }
    /**
     * Moves the selected part one tab left by swapping it with its left neighbour, and keeps it
     * selected. Nothing happens when n is 1 or less.
     */
    void jButtonPartLeft_actionPerformed(ActionEvent e)
    {
        int n = jTabbedPane1.getSelectedIndex();
        if (n <= 1 || n >= jTabbedPane1.getTabCount())
        {
            return;
        }
        exchangeTabs(jTabbedPane1, n);
        jTabbedPane1.setSelectedIndex(n - 1);

    }

    /**
     * Moves the selected part one tab right through exchangeTabs(n + 1), and keeps it selected.
     * Nothing happens for the first or the last tab.
     */
    void jButtonPartRight_actionPerformed(ActionEvent e)
    {
        int n = jTabbedPane1.getSelectedIndex();
        if (n <= 0 || n >= jTabbedPane1.getTabCount()-1)
        {
            return;
        }
        exchangeTabs(jTabbedPane1, n+1);
        jTabbedPane1.setSelectedIndex(n + 1);

    }

}
