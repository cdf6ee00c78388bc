import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/**
 * Builds Boxes that show a value as labels or text fields; toString(Box) reads them back by
 * component count and position, so the layouts below must keep their component order.
 */
public class JStack extends JPanel{

	/**
	 * Static, so one setting applies to every JStack; it is applied when a box is read back
	 * through toString(Box).
	 */
	static public boolean editableField = true;
	Font fontTask = new Font ("SansSerif", Font.PLAIN, 32);
	
	public JStack() {
		super();
	}
	
	/**
	 * Only stores the font for boxes built afterwards; the panel's own font is not changed because
	 * the superclass method is not called.
	 */
	public void setFont (Font thisFont) {
		// Schriftart für alle Wertefelder (Zähler - Nenner) setzen
		this.fontTask = thisFont;
	}
	
	/**
	 * Adds seven components: glue, numerator, gap, bar, gap, denominator, glue; toString(Box)
	 * reads the numerator at index 1 and the denominator at index 5.
	 */
	public Box label(Bruch b) {	// Wert als Zähler/Nenner anzeigen
		
		Box box = new Box (BoxLayout.Y_AXIS);
		JLabel cTask = new JLabel ("" + b.getZ());
		JLabel nTask = new JLabel ("" + b.getN());
		JLabel strich = new JLabel (""); //Strich

		cTask.setFont(fontTask);  
		cTask.setAlignmentX(Component.CENTER_ALIGNMENT);  
		cTask.setAlignmentY(Component.BOTTOM_ALIGNMENT);  

		nTask.setFont(fontTask);  
		nTask.setAlignmentX(Component.CENTER_ALIGNMENT); 
		nTask.setAlignmentY(Component.TOP_ALIGNMENT);         

		strich.setAlignmentX(Component.CENTER_ALIGNMENT); 
		strich.setAlignmentY(Component.CENTER_ALIGNMENT);         
		
		// Länge des längeren Textfeldes 
		int textlength = (int) cTask.getPreferredSize().getWidth();
		int nlength = (int) nTask.getPreferredSize().getWidth();
		// The bar takes the width of the wider label so it spans both numbers.
		if (textlength < nlength) textlength = nlength;
		
		// Breite des Trennstiches entsprechend des längeren Textfeldes
		strich.setMaximumSize(new Dimension (textlength, 0));
		// Trennstich wird hervorgehoben
		strich.setBorder(BorderFactory.createLineBorder(Color.black, 2));

		// Elemente werden in die Box gesetzt
		box.add(Box.createVerticalGlue());
		box.add(cTask);	    
		box.add(Box.createRigidArea(new Dimension(0,10))); 
		box.add(strich);	    
		box.add(Box.createRigidArea(new Dimension(0,10))); 
		box.add(nTask);	  
		
		box.add(Box.createVerticalGlue());

		return box;
	}


	/**
	 * Adds four components: glue, label, gap, glue; toString(Box) reads the value at index 1.
	 */
	public Box label(String s) {	// Wert als String anzeigen
		
		Box box = new Box (BoxLayout.Y_AXIS);
		JLabel task = new JLabel (s); 
		task.setFont(fontTask);  

		task.setAlignmentX(Component.CENTER_ALIGNMENT); 
		task.setAlignmentY(Component.CENTER_ALIGNMENT); 

		box.add(Box.createVerticalGlue());
		box.add(task);	
		box.add(Box.createRigidArea(new Dimension(0,8))); 
		box.add(Box.createVerticalGlue());

		return box;
	}
	
	public Box tField(Bruch b) {	// Wert als Zähler/Nenner als zwei Textfelder
		
		Box box = new Box (BoxLayout.Y_AXIS);
		JTextField ctField = new JTextField(2);
		JTextField ntField = new JTextField(2);
		JLabel strich = new JLabel (""); //Strich
		
		// Befüllen der TextFelder mit den Werten, sofern Bruch nicht NULL
		if (!b.equals(Bruch.NULL)) {
			ctField.setText("" + b.getZ());
			ntField.setText("" + b.getN());
		}
		
		ctField.setFont(fontTask);                                               
		ntField.setFont(fontTask); 
		strich.setFont(fontTask);                                               

		ctField.setAlignmentX(Component.CENTER_ALIGNMENT);                       
		ntField.setAlignmentX(Component.CENTER_ALIGNMENT); 
		strich.setAlignmentX(Component.CENTER_ALIGNMENT);                       

		ctField.setAlignmentY(Component.BOTTOM_ALIGNMENT);  
		strich.setAlignmentY(Component.CENTER_ALIGNMENT);   	    
		ntField.setAlignmentY(Component.TOP_ALIGNMENT);                      

		// Rand mit Relief setzen
		ctField.setBorder (BorderFactory.createBevelBorder (BevelBorder.LOWERED));
		ntField.setBorder (BorderFactory.createBevelBorder (BevelBorder.LOWERED));
		
		// Breite der Felder auf höchstens bevorzugte Breite setzen
		ctField.setMaximumSize(ctField.getPreferredSize());  
		ntField.setMaximumSize(ntField.getPreferredSize());

		// Breite des Trennstiches entsprechend des Zählerfeldes
		int textlength = (int) ctField.getPreferredSize().getWidth();
		// The bar follows only the numerator field's width.
		strich.setMaximumSize(new Dimension (textlength, 0));
		// Trennstich wird hervorgehoben
		strich.setBorder(BorderFactory.createLineBorder(Color.black, 2));

		// Elemente werden in die Box gesetzt
		box.add(Box.createVerticalGlue());
		box.add(ctField);	
		box.add(Box.createRigidArea(new Dimension(0,10))); 
		box.add(strich);	
		box.add(Box.createRigidArea(new Dimension(0,10))); 
		box.add(ntField);

		box.add(Box.createVerticalGlue());

		return box;
	}

	// Textfeld mit Bevel - Border erzeugen
	public Box tField(String s, int len) {	// Wert als String als TextField anzeigen
		
		Box box = new Box (BoxLayout.Y_AXIS);
		// The column count is len minus one.
		JTextField textField = new JTextField(s, len-1);
		
		textField.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		textField.setFont(fontTask); //Schriftart setzen
		textField.setAlignmentX(Component.CENTER_ALIGNMENT);                       
		textField.setAlignmentY(Component.CENTER_ALIGNMENT);   	                      
		textField.setMaximumSize(textField.getPreferredSize());

		box.add(Box.createVerticalGlue());
		box.add(textField);	
		box.add(Box.createRigidArea(new Dimension(0,8))); 
		box.add(Box.createVerticalGlue());

		return box;
	}
	
	/**
	 * Only component counts 0, 4 and 7 are recognised; any other count gives an empty string.
	 * Reading a text field also sets its editability from editableField.
	 */
	public String toString (Box box) {		// Inhalt einer "Lib - Box" wieder in einen Wert (String) umwandeln
		String value = "";
		Object obj;
		int ncount = box.getComponentCount();

		// leere Box
		if (ncount == 0) {
			return "nix";
		}

		// einzeiliger Wert
		if (ncount == 4) {
			obj = box.getComponent (1);
			if (obj instanceof JLabel) {
				JLabel task = (JLabel)obj;
				value = task.getText().trim();
			}
			if (obj instanceof JTextField) {
				JTextField task = (JTextField)obj;
				value = task.getText().trim();
				task.setEditable(editableField);
				// Änderbarkeit gemäß editableField setzen
			}
		}

		// Zähler/Nenner
		if (ncount == 7) {
			obj = box.getComponent (1);
			if (obj instanceof JLabel) {
				JLabel task = (JLabel)obj;
				value = task.getText().trim();
			}
			if (obj instanceof JTextField) {
				JTextField task = (JTextField)obj;
				value = task.getText().trim();
				task.setEditable(editableField);
				// Änderbarkeit gemäß editableField setzen
			}
			obj = box.getComponent (5);
			if (obj instanceof JLabel) {
				JLabel task = (JLabel)obj;
				value = value + "/" + task.getText().trim();
			}
			if (obj instanceof JTextField) {
				JTextField task = (JTextField)obj;
				value = value + "/" + task.getText().trim();
				task.setEditable(editableField);
				// Änderbarkeit gemäß editableField setzen
			}
		}
		return value;
	}
}
