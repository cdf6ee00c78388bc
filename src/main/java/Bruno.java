/*
 * Runs a Swing practice program for divisibility and fraction exercises and grades the answers.
 * main builds the menu and the window; every menu item and the single button lead into
 * actionPerformed, which calls one task method per exercise type. Each task method works in two
 * phases chosen by the button label: first it draws numbers, stores the expected answer string in
 * resultOk and fills the five op boxes, and showTaskBox then locks the menu and turns the button
 * into a checker. On the next press the method reads the input, and setStand compares it with
 * resultOk, updates the counters, status line and grade, and unlocks the menu. The fields id,
 * stufe, resultOk, resultUser, resultHint and the direction flags carry state from the first phase
 * to the second.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * One object serves as listener for the menu items, the button's action and Enter key, and mouse
 * presses on the four top-level menus, so all user input ends up in the methods below.
 */
public class Bruno extends WindowAdapter implements ActionListener, KeyListener, MouseListener, WindowListener {
 
    /**
     * Created together with the object, so it runs from program start; taskAuswertung calls stop
     * and shows getTime as the practice time.
     */
    SimpleTimer timer = new SimpleTimer();    	// Laufzeit starten
    /**
     * Holds 1, 2 or 3 and is set only by setSchwierigkeit; it is also the column index into
     * anzTask and anzSolv.
     */
    int stufe = 1; 	    						// Schwierigkeitsgrad
	/**
	 * Stays 0 until a task type is chosen; each task method sets its own value from 1 to 16, which
	 * btPressed uses to repeat that type and setStand uses as the row index.
	 */
	int id = 0;  	    						// Identifikationsnummer Aufgabentyp    
	/**
	 * Row 0 and column 0 hold running totals: setStand increments [0][0], [0][stufe], [id][0] and
	 * [id][stufe] for every graded answer, so a medium kgV task adds one to [0][0], [0][2], [3][0]
	 * and [3][2].
	 */
	int[][] anzTask = new int[17][4];			// Anzahl bearbeiteter Aufgaben pro Typ (0), und je Schwierigkeitsstufe (1-3) 
	int[][] anzSolv = new int[17][4];			// Anzahl gelöster Aufgaben pro Typ (0), und je Schwierigkeitsstufe (1-3)
	/**
	 * True only while btPressed runs; task methods read a false value as a menu call and then
	 * always start a fresh task.
	 */
	boolean buttonPressed = false;  			// Status des Buttons (gedrückt oder nicht)
	/**
	 * Mirrors the last value passed to enableMenu and is read by mousePressed.
	 */
	boolean menuEnabled = true;    				// Status des Menüs (verfügbar oder nicht)	
	/**
	 * Drawn at random for each new task in taskGemiZahl, taskDeziBruch and taskProzent and kept
	 * until the check phase, so the input matching the chosen direction is read; true means the
	 * user writes a fraction.
	 */
	boolean bestimmeBruch = true;				// Status für Richtung (Bruch->gemischte Zahl oder umgekehrt)
    /**
     * Drawn at random for each new task in taskBruchAdd and used both for the instruction text and
     * for the computation.
     */
    boolean addiere = true;						// Status: Addition oder Subraktion bei Bruchrechnung
	/**
	 * Drawn by taskBruchCalc from the four characters; it picks the computation and is also shown
	 * between the two fractions.
	 */
	String oper = "+";							// Operation (+ - * : ) bei allgemeiner Bruchrechnung
	/**
	 * Grading is plain string equality with resultUser, so the input must match this text exactly,
	 * not just its value.
	 */
	String resultOk = "";						// Ergebnis (richtig)
	String resultUser = "";						// Ergebnis in der Eingabe des Benutzers
	/**
	 * For the set tasks it holds the set without braces and with commas; for the fraction
	 * arithmetic tasks it holds the unreduced result, used to show a hint instead of grading.
	 */
	String resultHint = "";						// Zwischenstufe beim gekürzten Ergebnis
 	
 	
	// Mögliche Meldungen bei richtigem Ergebnis
	String[] msgPos = { "Prima, das hast du gut gemacht!",
	"Super! Mehr davon!",
	"Richtig gelöst! Toll!!",
	"Klasse! Das Ergebnis ist richtig!",
	"Wieder eine Aufgabe richtig gelöst! Bravo!",
	"Wie machst du das bloß? Schon wieder richtig!",
	"Top Leistung! Mach's nochmal!",
	"Voll korrekt! Und jetzt nochmal!",
	"Nicht schlecht! Schaffst du das nochmal?",
	"Spitze! Richtiger geht's nicht!" };
	
	
	// Mögliche Meldungen bei falschem Ergebnis 
	String[] msgNeg = { "Leider falsch! Richtig ist ", 
	"Stimmt nicht! Richtig ist ",
	"Nööö! Die Lösung ist ",
	"Falsch! Die Lösung lautet ",
	"Das hat leider nicht geklappt. Die richtige Lösung lautet ",
	"Das stimmt leider nicht. Das richtige Ergebnis ist ",
	"Na, das war aber nix! Die richtige Lösung ist ",
	"Naja, richtig ist das jedenfalls nicht! Das Ergebnis ist ",
	"Nochmal nachrechnen! Herauskommen müsste ",
	"Kann das wahr sein? Nach meiner Rechnung ist es ",
	"Oh, oh! Das ging daneben! Richtig ist ",
	"Niemals ist das richtig! Das richtige Ergebnis lautet ",
	"Voll daneben! Rechne nach und dann kommt das heraus: " };
	
	
	// Menu aller Aufgabentypen einschließlich Sonderfunktionen
    JFrame screen = new JFrame( "BruNo 1.01 - Bruchrechnung mit Noten" );
	JMenuBar menu = new JMenuBar();
	JMenu menuTeil = new JMenu( "Teilbarkeit" );
	JMenu menuBruch = new JMenu( "Bruchzahlen" );
	JMenu menuCalc = new JMenu( "Bruchrechnung" );
	JMenu menuSonst = new JMenu( "Sonstiges" );
	/**
	 * Preselected, matching the initial stufe of 1 and the initial text of lbStufe.
	 */
	JRadioButtonMenuItem radioLeicht = new JRadioButtonMenuItem( "leicht", true );
	JRadioButtonMenuItem radioMittel = new JRadioButtonMenuItem( "mittel", false );
	JRadioButtonMenuItem radioSchwer = new JRadioButtonMenuItem( "schwer", false );
	
	
	// Box für den gesamten Screen, alle Komponenten gestapelt mit y_axis
	Box boxScreen = new Box( BoxLayout.Y_AXIS );
	/**
	 * Shows the instruction for the current task; the single space keeps the label's height before
	 * any task exists.
	 */
	JLabel lbTodo = new JLabel( " " );
	// Box für die Aufgabe, darin verschiedene Boxen mit Operatoren 
	Box boxTask = new Box( BoxLayout.X_AXIS );
	// Box mit Operator übereinander, in der Box für die Aufgabe
	Box[] op = new Box[5];
	/**
	 * Builds the labels and input fields placed into op; its toString on an input box returns the
	 * text typed there.
	 */
	JStack stack = new JStack();
	/**
	 * One button serves both phases: the task methods test whether its label reads 'Neue Aufgabe'
	 * or 'Ergebnis prüfen' to decide whether to generate or to check.
	 */
	JButton button = new JButton( "Neue Aufgabe" );
	/**
	 * The result text sits in a panel so that the panel's background can show the state: colorInfo
	 * while a task is open, colorOk or colorWrong after grading.
	 */
	JPanel boxResult = new JPanel();
 	/**
 	 * Shows examples and hints while a task is open and the praise or correction after grading.
 	 */
 	JLabel lbResult = new JLabel( " Wähle über das Menü einen Aufgabentyp aus." );	
	Box boxStatus = new Box( BoxLayout.X_AXIS );	
	JLabel lbStufe = new JLabel( " Schwierigkeit: leicht " );
	JLabel lbStand = new JLabel( " Stand: Noch keine Aufgabe bearbeitet " );
	/**
	 * Text and background are rewritten by setNote after each graded answer.
	 */
	JLabel lbNote = new JLabel( " Note: Noch keine " );
	
	
	// Schriftarten und Farben für den Output auf dem Screen
	Font fontToDo = new Font( "Serif", Font.BOLD, 24 );
	Font fontResult = new Font( "SansSerif", Font.PLAIN, 18 );
	Font fontTaskNormal = new Font( "SansSerif", Font.PLAIN, 32 );
	Font fontTaskBig = new Font( "SansSerif", Font.PLAIN, 54 );
	/**
	 * colorOk, colorWarning and colorWrong also colour the difficulty label for easy, medium and
	 * hard in setSchwierigkeit.
	 */
	Color colorOk = new Color( 145, 255, 125 ); 	 // grün
	Color colorWrong = new Color( 255, 107, 74 );    // rot
	Color colorInfo = new Color( 255, 255, 160 );	 // gelb
	Color colorWarning = new Color( 255, 255, 128 ); // gelb
 

    // Methode: Start des Hauptprogramms
    public static void main( String[] args ){

		// setMenu runs first, so the menu bar is attached before setScreen makes the frame
		// visible.
		Bruno bruno = new Bruno();
		bruno.setMenu();
		bruno.setScreen();
	}
	
	
	/**
	 * Builds the four menus and the difficulty submenu and registers this object as listener; no
	 * action commands are set on the items, so each item's command is its label, which
	 * actionPerformed compares against.
	 */
	public void setMenu(){

		
		// Menüpunkte zu Aufgabenbereich 'Teilbarkeit'
  		JMenuItem itemTeilermenge = new JMenuItem( "Teilermenge" );
  		JMenuItem itemVielfachenmenge = new JMenuItem( "Vielfachenmenge" );
		JMenuItem itemKgV = new JMenuItem( "kgV bestimmen" );
		JMenuItem itemGgT = new JMenuItem( "ggT bestimmen" );
		JMenuItem itemPfz = new JMenuItem( "Primfaktorzerlegung" );
		
		menuTeil.add( itemTeilermenge );
		menuTeil.add( itemVielfachenmenge );
		menuTeil.add( itemKgV );
		menuTeil.add( itemGgT );
		menuTeil.add( itemPfz );	


		// Menüpunkte zu Aufgabenbereich 'Bruchzahlen'
  		JMenuItem itemKuerzen = new JMenuItem( "Kürzen" );
  		JMenuItem itemErweitern = new JMenuItem( "Erweitern" );
		JMenuItem itemVergleich = new JMenuItem( "Größenvergleich" );
		JMenuItem itemGemischt = new JMenuItem( "Gemischte Zahlen" );
		JMenuItem itemDezimal = new JMenuItem( "Dezimalbrüche" );
		JMenuItem itemProzent = new JMenuItem( "Prozentzahlen" );
		
		menuBruch.add( itemKuerzen );
		menuBruch.add( itemErweitern );
		menuBruch.add( itemVergleich );
		menuBruch.add( itemGemischt );
		menuBruch.add( itemDezimal );
		menuBruch.add( itemProzent );	
		
		
		// Menüpunkte zu Aufgabenbereich 'Bruchrechnung'
  		JMenuItem itemHauptnenner = new JMenuItem( "Hauptnenner" );
  		JMenuItem itemAddSub = new JMenuItem( "Addieren/Subtrahieren" );
		JMenuItem itemMult = new JMenuItem( "Multiplizieren" );
		JMenuItem itemDiv = new JMenuItem( "Dividieren" );
		JMenuItem itemGrundrechen = new JMenuItem( "Grundrechenarten" );

			
		menuCalc.add( itemHauptnenner );
		menuCalc.add( itemAddSub );
		menuCalc.add( itemMult );
		menuCalc.add( itemDiv );	
		menuCalc.add( itemGrundrechen );	
			

        // Menüpunkte unter 'Sonstiges' für alle restlichen Funktionen.
        // Eine 'Exit'-Funktion gibt es nicht, man muss dazu das Fenster schließen.
        JMenu menuSchwierigkeit = new JMenu( "Schwierigkeit" );
  		JMenuItem itemAuswertung = new JMenuItem( "Auswertung" );
  		JMenuItem itemInformationen = new JMenuItem( "Informationen" );
	 
   		// The difficulty submenu is nested inside 'Sonstiges' next to the two dialog items.
   		menuSonst.add( menuSchwierigkeit );
   		menuSonst.add( itemAuswertung ); 
   		menuSonst.add( itemInformationen ); 

			
  		// Die Radio-Buttons im Untermenü dienen der Einstellung der Schwierigkeitsgrade.
  		// Mit "leicht" starten wir einmal. Die Elemente werden zur Gruppe
  		// zusammengefügt, damit nur jeweils eines selektiert sein kann.
    	ButtonGroup group = new ButtonGroup();
  		group.add( radioLeicht );
  		group.add( radioMittel );
  		group.add( radioSchwer );
 
 
	 	// The button group only ties the selection together; the items still have to be added to
	 	// the submenu to appear.
	 	menuSchwierigkeit.add( radioLeicht );
   		menuSchwierigkeit.add( radioMittel );
   		menuSchwierigkeit.add( radioSchwer );
		
		
		// Menütitel in Menüleiste aufnehmen
	 	menu.add( menuTeil );
		menu.add( menuBruch );		
		menu.add( menuCalc );		
		menu.add( menuSonst );
	       		
			// Menüleiste dem Fenster hinzufügen
		screen.setJMenuBar( menu );



		// ActionListener/MouseListener zuordnen (nach der Menü-Konstruktion!)
		// Menüpunkte zu Aufgabenbereich 'Teilbarkeit'
		itemTeilermenge.addActionListener ( this );
		// Every task item goes to the same actionPerformed, which tells them apart by their label
		// text.
		itemVielfachenmenge.addActionListener ( this );
		itemKgV.addActionListener ( this );
		itemGgT.addActionListener ( this );
		itemPfz.addActionListener ( this );	

		// Menüpunkte zu Aufgabenbereich 'Bruchzahlen'
		itemKuerzen.addActionListener ( this );
		itemErweitern.addActionListener ( this );
		itemVergleich.addActionListener ( this );
		itemGemischt.addActionListener ( this );
		itemDezimal.addActionListener ( this );
		itemProzent.addActionListener ( this );	

		// Menüpunkte zu Aufgabenbereich 'Bruchrechnung'
		itemHauptnenner.addActionListener ( this );
		itemAddSub.addActionListener ( this );
		itemMult.addActionListener ( this );
		itemDiv.addActionListener ( this );
		itemGrundrechen.addActionListener ( this );

		// Sonstiges		
		radioLeicht.addActionListener ( this );
		radioMittel.addActionListener ( this );
		radioSchwer.addActionListener ( this );
 		itemAuswertung.addActionListener ( this );
		itemInformationen.addActionListener ( this );

		// Button
		button.addActionListener( this );
		button.addKeyListener( this );
	
		// Abfangen von Mausklick auf Menü, wenn Menü deaktiviert ist
	 	// Achtung: Menüklick geht über mousePressed, nicht mouseClicked!
		menuTeil.addMouseListener ( this );
		menuBruch.addMouseListener ( this );		
		menuCalc.addMouseListener ( this );		
		menuSonst.addMouseListener ( this );
		
	
		// windowClosing is left empty; closing the frame is governed by the DISPOSE_ON_CLOSE
		// setting made in setScreen.
		WindowAdapter wa = new WindowAdapter(){
              
			public void windowClosing( WindowEvent e ) {
			}

		};
	
		screen.addWindowListener( wa );

      }
	
	  
	/**
	 * Lays out instruction, task row, result panel and status line from top to bottom, then sizes,
	 * places and shows the frame.
	 */
	public void setScreen(){

		lbTodo.setFont( fontToDo );
		lbTodo.setForeground( Color.blue );
		lbTodo.setAlignmentX( Component.CENTER_ALIGNMENT );
		lbTodo.setAlignmentY( Component.CENTER_ALIGNMENT );
		
		
		// Button wird rechts erscheinen
		button.setAlignmentX( Component.RIGHT_ALIGNMENT );
		button.setActionCommand( "Button pressed" );

		
		// Labeltext mit größerer Schriftart
		lbResult.setFont( fontResult );
		lbResult.setForeground( Color.black );
		lbResult.setAlignmentX( Component.CENTER_ALIGNMENT );
		lbResult.setAlignmentY( Component.CENTER_ALIGNMENT );
		lbResult.setBorder( BorderFactory.createEmptyBorder( 5, 0, 5, 0 ) ); 

		// Panel wegen der Hintergrundfarbe (im Unterschied zum Label)
		boxResult.setOpaque( true );
		// Width may stretch up to 2000 pixels but height is capped at 20, so the vertical box does
		// not hand spare height to the result panel.
		boxResult.setMaximumSize( new Dimension( 2000, 20 ) ); 
		boxResult.add( lbResult );
		boxResult.setBorder( BorderFactory.createEtchedBorder() );

			
		lbStufe.setOpaque( true );
		lbStufe.setBackground( colorOk );
		lbStufe.setBorder( BorderFactory.createEmptyBorder( 3, 10, 3, 10 ) ); 
 
 		lbStand.setOpaque( true );
		lbStand.setBackground( Color.white );
		lbStand.setBorder( BorderFactory.createEmptyBorder( 3, 10, 3, 10 ) ); 

 		lbNote.setOpaque( true );
		lbNote.setBackground( Color.white );
		lbNote.setBorder( BorderFactory.createEmptyBorder( 3, 10, 3, 10 ) ); 

		
		// Statuszeile
		boxStatus.setBorder( BorderFactory.createBevelBorder( BevelBorder.LOWERED ) );
		// Rigid areas keep 20 pixels at both ends; the two glues split the remaining width so the
		// stand label sits between the difficulty and the grade.
		boxStatus.add( Box.createRigidArea ( new Dimension( 20, 0 ) ) );
		boxStatus.add( lbStufe );		
		boxStatus.add( Box.createHorizontalGlue() );		
		boxStatus.add( lbStand );		
		boxStatus.add( Box.createHorizontalGlue() );
		boxStatus.add( lbNote );		
		boxStatus.add( Box.createRigidArea ( new Dimension( 20, 0 ) ) );
		
		
			// Label mit Einleitung	
		boxScreen.add( Box.createRigidArea ( new Dimension( 0, 30 ) ) );	
		boxScreen.add( lbTodo );

		boxScreen.add( Box.createRigidArea ( new Dimension( 0, 20 ) ) );	
		// The glue above and below the task row takes spare height, so the task stays in the
		// middle when the window is taller than needed.
		boxScreen.add( Box.createVerticalGlue() );
		boxScreen.add( boxTask );


	
		boxScreen.add( Box.createRigidArea ( new Dimension( 0, 20 ) ) );	
		boxScreen.add( Box.createVerticalGlue() );

		
			boxScreen.add( boxResult );
		boxScreen.add( Box.createRigidArea ( new Dimension( 0, 30 ) ) );	
		boxScreen.add( boxStatus );	
		boxScreen.add( Box.createRigidArea ( new Dimension( 0, 5 ) ) );	
		screen.add( boxScreen );
			

		// The window is at most 800 by 480 pixels and centred; on a 1920 by 1080 screen left
		// becomes (1920-800)/2 = 560 and top (1080-480)/2 = 300, while on a smaller screen the
		// offsets stay 0 and the full screen size is used.
		Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
        int width = size.width;
        int height = size.height;
		int left = 0;
		int top = 0;
				
			// The offsets are computed before width and height are clamped, because they need the
			// full screen size.
			if ( width > 800 ) {
	   	   		left = ( width - 800 ) / 2;
			}
			
			if ( height > 480 ) {
	   	   		top = ( height - 480 ) / 2;
			}
				
			if ( width > 800 ) {
	   	   		width = 800;
			}
			
			if ( height > 480 ) {
	   	   		height = 480;
			}

		screen.setBounds( left, top, width, height );

 		screen.setVisible( true );
		screen.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );

	}
          

   	// Programm meldet sich an für Klicks auf den Button und für
	// alle Menüpunkte
	public void actionPerformed( ActionEvent e ){
			
		// Teilbarkeit
		if( e.getActionCommand().equals( "Teilermenge" ) ) {
     		// Menu calls reach the task methods with buttonPressed false, so choosing a menu item
     		// always starts a new task of that type.
     		taskTeilermenge();
		}

		if( e.getActionCommand().equals( "Vielfachenmenge" ) ) {
     		taskVielfachmenge();
		}
		
		if( e.getActionCommand().equals( "kgV bestimmen" ) ) {
     		taskkgV();
		}
		
		if( e.getActionCommand().equals( "ggT bestimmen" ) ) {
     		taskggT();
		}

		if( e.getActionCommand().equals( "Primfaktorzerlegung" ) ) {
     		taskPfz();
		}
				
			
			
		// Bruchzahlen
		if( e.getActionCommand().equals( "Kürzen" ) ) {
     		taskKuerzen();
		}
			
		if( e.getActionCommand().equals( "Erweitern" ) ) {
     		taskErweitern();
		}
		
		if( e.getActionCommand().equals( "Größenvergleich" ) ) {
     		taskVgl();
		}
		
		if( e.getActionCommand().equals( "Gemischte Zahlen" ) ) {
     		taskGemiZahl();
		}
			
		if( e.getActionCommand().equals( "Dezimalbrüche" ) ) {
     		taskDeziBruch();
		}

		if( e.getActionCommand().equals( "Prozentzahlen" ) ) {
     		taskProzent();
		}
	
	
	
		// Bruchrechnung
		if( e.getActionCommand().equals( "Hauptnenner" ) ) {
     		taskHauptnenner();
		}
	
		if( e.getActionCommand().equals( "Addieren/Subtrahieren" ) ) {
     		taskBruchAdd();
		}
		
		if( e.getActionCommand().equals( "Multiplizieren" ) ) {
     		taskBruchMult();
		}
		
			if( e.getActionCommand().equals( "Dividieren" ) ) {
     		taskBruchDiv();
		}	 
	
		if( e.getActionCommand().equals( "Grundrechenarten" ) ) {
     		taskBruchCalc();
		}	

	

		// Sonstiges
		if( e.getActionCommand().equals( "leicht" ) ) {
     		// All three difficulty items call the same method, which reads the selected radio item
     		// instead of the command.
     		setSchwierigkeit();
		}
		
		if( e.getActionCommand().equals( "mittel" ) ) {
     		setSchwierigkeit();
		}	
	 
		if( e.getActionCommand().equals( "schwer" ) ) {
     		setSchwierigkeit();
		}

		if( e.getActionCommand().equals( "Auswertung" ) ) {
     		taskAuswertung();
		}
	 
		if( e.getActionCommand().equals( "Informationen" ) ) {
     		taskAbout();
		}
	 

		// Command set on the button in setScreen; the other commands are menu labels.
		if( e.getActionCommand().equals( "Button pressed" ) ) {
     		btPressed();
		}

    }

	
	/**
	 * Repeats the current task type so that its method acts on the button label: generate a new
	 * task or check the answer. buttonPressed is true only during this call, so the task method
	 * keeps the label; with id still 0 nothing is called.
	 */
	public void btPressed(){

		buttonPressed = true;
		
		if ( id == 1 ) {
     		taskTeilermenge();
		}

	 	if ( id == 2 ) {
     		taskVielfachmenge();
		}

	 	if ( id == 3 ) {
     		taskkgV();
		}

	 	if ( id == 4 ) {
     		taskggT();
		}

	 	if ( id == 5 ) {
     		taskPfz();
		}

	 	if ( id == 6 ) {
     		taskKuerzen();
		}

	 	if ( id == 7 ) {
     		taskErweitern();
		}

	 	if ( id == 8 ) {
     		taskVgl();
		}

	 	if ( id == 9 ) {
     		taskGemiZahl();
		}

	 	if ( id == 10 ) {
     		taskDeziBruch();
		}

	 	if ( id == 11 ) {
     		taskProzent();
		}
		
	 	if ( id == 12 ) {
     		taskHauptnenner();
		}

	 	if ( id == 13 ) {
     		taskBruchAdd();
		}

	 	if ( id == 14 ) {
     		taskBruchMult();
		}

	 	if ( id == 15 ) {
     		taskBruchDiv();
		}
		
		if ( id == 16 ) {
     		taskBruchCalc();
		}

		// Reset so that a later menu call is recognised as one again.
		buttonPressed = false;
	}

	
    // Die nächsten acht Methoden sind nötig für MouseListener 
    // und KeyListener
    public void mouseEntered( MouseEvent e ){
	}
	public void mouseExited( MouseEvent e ){
	}
    public void mouseReleased( MouseEvent e ){
	}
    public void mouseClicked( MouseEvent e ){
	}

	// Solange das Menü noch deaktiviert ist, kommt eine Meldung auf
	// Mausklick auf das Menü. Programm meldet sich dafür an, siehe oben.
    public void mousePressed( MouseEvent e ){
		
		// showTaskBox disables the menus and only setStand enables them again; a press in between
		// only gives this notice.
		if ( menuEnabled == false ) {
	 		showInfoBox( "Die aktuelle Aufgabe muss zuerst bearbeitet werden!" );	
		}
	}

	
    public void keyReleased( KeyEvent e ){
	}  
	public void keyTyped( KeyEvent e ){
	}
	public void keyPressed( KeyEvent e ){
		
	 	// Enter on the focused button clicks it, which fires actionPerformed with the button's
	 	// command.
	 	if( e.getKeyCode() == KeyEvent.VK_ENTER ) {
     		button.doClick();
		}
	}
		
	
	// Die Methode kapselt das Verfügbarmachen/Sperren des Menüs 		
	public void enableMenu( boolean b ){
	
		// The four menus are switched together, and menuEnabled records the state for
		// mousePressed.
		menuTeil.setEnabled( b );
		menuBruch.setEnabled( b );
		menuCalc.setEnabled( b );
		menuSonst.setEnabled( b );
		menuEnabled = b;
	}


	// Formatiert die Anordnung der Teile für eine neue Aufgabe
	public void showTaskBox(){
	
	   	// Rebuilds the task row from scratch: glue and margins, the five op boxes, then the
	   	// button; callers must have filled op[0] to op[4] beforehand.
	   	boxTask.removeAll();	
		// The box stays hidden while its children are replaced and is shown again after the button
		// label is set.
		boxTask.setVisible( false );
		boxTask.add( Box.createHorizontalGlue() );
		boxTask.add( Box.createRigidArea ( new Dimension( 40, 0 ) ) );
		
		for ( int i = 0; i <= 4; i++ ) {
	   		boxTask.add( op[i] );
		}

		
		// Der Button kommt rechts neben die Aufgabe
		boxTask.add( Box.createRigidArea ( new Dimension( 50, 0 ) ) );	
		boxTask.add( button );
		boxTask.add( Box.createRigidArea ( new Dimension( 40, 0 ) ) );
		boxTask.add( Box.createHorizontalGlue() );
	
		// The yellow background marks an open task until setStand replaces it with green or red.
		boxResult.setBackground( colorInfo );

		// The menu stays locked until setStand runs, so the type cannot be switched while a task
		// is unchecked; an empty input does not unlock it.
		enableMenu( false );
		
		// Setzt das Flag so, dass die Editierfelder die Eingabe der 
		// Ziffern usw. von der Tastatur zulassen.
		JStack.editableField = true;

		// Hier wird mit der nächsten User-Reaktion ein Ergebnis erwartet,
		// d.h. der Button wird zum 'Prüfknopf'
		button.setText( "Ergebnis prüfen" );
		boxTask.setVisible( true );
		
		// Fokus auf den Button und von dort auf die nächste Komponente setzen
		KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		button.requestFocus();
		kfm.focusNextComponent();

    }

	// Bestimmung der Note aus dem Anteil richtig gelöster Aufgaben
	public void setNote(){

		// Sixteen grades from worst to best; setNote derives the index from the share of solved
		// tasks.
		String[] strNote =
		{ "ungenügend (6)", "mangelhaft (5-)", "mangelhaft (5)", "mangelhaft (5+)", 
		"ausreichend (4-)", "ausreichend (4)", "ausreichend (4+)", 
		"befriedigend (3-)", "befriedigend (3)", "befriedigend (3+)",
		"gut (2-)", "gut (2)", "gut (2+)", 
		"sehr gut (1-)", "sehr gut (1)", "sehr gut (1+)" };
	
		// Green is the default for the top three grades; the tests below override it for lower
		// indices.
		Color farbe = colorOk;
		Color hellgelb = new Color( 220, 255, 45 );
		Color orange = colorWarning;
		Color duennorange = new Color( 255, 160, 0 );
		Color rot = colorWrong;
		Color dunkelrot = new Color( 180, 32, 0 );
		
		// No grade is shown until at least one task has been graded, which also keeps the division
		// below from using zero.
		if ( anzTask[0][0] > 0 ) {
			
			// Share of solved tasks over all types and levels.
			float progress = (float) anzSolv[0][0] / (float) anzTask[0][0];
			
			
			// Je weniger Aufgaben gerechnet wurden, desto weniger wird
			// die "reine Zahl der Lösungen" bewertet. Die Gewichtsfunktion
			// führt dazu, dass man die besseren Noten nur dann bekommt,
			// wenn man auch genügend Aufgaben rechnet.

			if ( anzTask[0][0] < 20 ) {
				// Below 20 tasks the share is scaled by 0.95, below 10 by 0.95 twice (0.9025); 9
				// of 9 solved then gives 0.9025 and index 13, so the top grade needs at least 20
				// tasks.
				progress *= 0.95f;	
			}
			if ( anzTask[0][0] < 10 ) {
				progress *= 0.95f;	
			}
			
			// Maps the share to an index: 100 percent gives 100/5 - 5 = 15, 50 percent gives 5,
			// and under 25 percent the value is negative and clamped to 0; the cast truncates, so
			// 0.73 gives 14.6 - 5 = 9.6 and index 9.
			int number = (int)( ( 100f * progress ) / 5f - 5f );
			
			if ( number < 0 ) {
				number = 0;
			}
			
			lbNote.setText( " Note: " + strNote[number] + " " );
			
			// Later tests override earlier ones: index 13 to 15 stays green, 10 to 12 gets
			// hellgelb, 7 to 9 orange (colorWarning), 4 to 6 duennorange, 1 to 3 rot and 0
			// dunkelrot.
			if ( number < 13 ) {
				farbe = hellgelb;
			}	
			if ( number < 10 ) {
				farbe = orange;
			}	
			if ( number < 7 ) {
				farbe = duennorange;
			}	
			if ( number < 4 ) {
				farbe = rot;
			}	
			if ( number == 0 ) {
				farbe = dunkelrot;
			}			
			
			lbNote.setBackground( farbe );
		}
	}

	
	// Für den aktuell bewerteten Aufgabentyp werden nun übergreifend alle
	// gezählten Variablen hochgesetzt.
	public void setStand(){

		// Called only from a task's check phase after the input has passed its empty and hint
		// checks; right and wrong are decided by exact string comparison.
		boolean ok = resultOk.equals( resultUser );

		// Both totals and the per-type counters grow for every graded answer, right or wrong.
		anzTask[0][0]++;
		anzTask[0][stufe]++;
		anzTask[id][0]++;
		anzTask[id][stufe]++;
		
		if ( ok ) {
           	// The solved counters use the same four cells, so anzSolv never exceeds anzTask in any
           	// cell.
           	anzSolv[0][0]++;
			anzSolv[0][stufe]++;
			anzSolv[id][0]++;
			anzSolv[id][stufe]++;
			
			// Random praise; the index comes from Numb.random over the array length.
			String msg = msgPos[Numb.random( msgPos.length )];
			lbResult.setText( msg );
			boxResult.setBackground( colorOk );
		}
		
		else{
		
			// For task types 1, 2 and 5 the correction text is drawn only from the first four
			// entries; all other types draw from the whole array.
			int maxZahl = 4;
			if ( ( id > 5 ) || ( id == 3 ) || ( id == 4 ) ) {
				maxZahl = msgNeg.length;
			}
			
			// The expected answer is appended to the correction, so the user sees the accepted
			// form.
			String msg = msgNeg[Numb.random( maxZahl )]+resultOk+".";
			lbResult.setText( msg );
			boxResult.setBackground( colorWrong );

		}
			

		// Counts come from the overall totals in row 0, column 0.
		String msg2 = " Stand: " + anzSolv[0][0] + " von " + 
			anzTask[0][0] + " Aufgaben richtig gelöst ";
			
		lbStand.setText( msg2 );
		setNote();

		button.setText( "Neue Aufgabe" );
		
		// The notices fire when a counter reaches exactly 30 or 100; counters only grow, so each
		// appears once per run.
		if ( anzTask[id][0] == 30 ) {
			showInfoBox( "Du hast jetzt 30 Aufgaben von diesem Typ bearbeitet!" );
 		}
		
		if ( anzTask[0][0] == 100 ) {
			showInfoBox( "Du hast schon 100 Aufgaben bearbeitet. Mach mal eine Pause!" );
 		}


		// These steps come after the possible notices because showInfoBox sets
		// JStack.editableField back to true; the flag is cleared last so input stays locked until
		// the next task.
		enableMenu( true );
		
		// Setzt das Flag so, dass die Editierfelder die Eingabe der 
		// Ziffern usw. von der Tastatur nicht zulassen.
		JStack.editableField = false;

	}


	// Hier wird ein Message-Dialog mit "OK" aufgebaut. 
	public void showInfoBox( String thisMessage ){
	
		// Modal: the call returns only after the user closes the dialog.
		JOptionPane.showMessageDialog( screen, thisMessage,
		" ", JOptionPane.INFORMATION_MESSAGE );
	
		// Tastatureingabe in den Editierfeldern wieder zulassen
		JStack.editableField = true;		

		// Fokus auf den Button und von dort auf die nächste Komponente setzen
		KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		// Focus goes back to the task row, so after an empty-input notice the user can type again
		// without the mouse.
		button.requestFocus();
		kfm.focusNextComponent();
	}
	
		
	/**
	 * Pattern shared by all task methods: set id, force a new task on menu calls, then generate or
	 * check according to the button label.
	 */
	public void taskTeilermenge(){

	
		id = 1;    	// Aufgabe Teilermenge (Identifikation)
	
		// Bei Aufruf über das Menü wird immer eine neue Aufgabe gestellt
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}

		if ( button.getText().equals( "Neue Aufgabe" ) ) {

			String msg = "Beispiel: T(10) = {1;2;5;10}  -  Tipp: '{' mit Tasten [AltGr]-[7]";
			lbTodo.setText( "Gib die Teilermenge an." );
			lbResult.setText( msg );
			int zahl = 1;
			
			// The number grows with difficulty; easy draws between 2 and 20, hard between 50 and
			// 200.
			if ( stufe == 1 ) zahl = Numb.random( 2, 20 );
			if ( stufe == 2 ) zahl = Numb.random( 20, 100 );
			if ( stufe == 3 ) zahl = Numb.random( 50, 200 );

			// If TeilerString gives a form like '{1;2;5;10}', the hint becomes '1,2,5,10': first
			// and last characters are dropped and the semicolons replaced.
			resultOk = Numb.TeilerString( zahl );
			resultHint = resultOk.substring( 1, resultOk.length()-1 );
			resultHint = resultHint.replace( ";", "," );
		
			stack.setFont( fontTaskNormal );
			// Only op[0] and the input op[4] carry content; op[1] to op[3] are empty labels so
			// that the row always has five boxes.
			op[0] = stack.label( "T(" + zahl + ") = " );
			op[1] = stack.label( "" );
			op[2] = stack.label( "" );
			op[3] = stack.label( "" );
			op[4] = stack.tField( "", 20 );
			showTaskBox();
		}
		
		// Der Button ist zum "Prüfen" mutiert. Der User muss dann noch das 
		// Ergebnis eingeben und danach auf Prüfen klicken. Wir erhalten dadurch
		// die Möglichkeit, die Ergebniseingabe auf verschiedene Richtigkeiten zu
		// prüfen
		else{

			resultUser = stack.toString( op[4] );

			// Empty input keeps the button on 'Ergebnis prüfen' and the menu locked, so the same
			// task stays open.
			if ( resultUser.equals( "" ) ) {
				showInfoBox( "Ups, du hast noch gar keine Teilermenge eingegeben!" );
			}				
			
			else { 
			
					
				// Sortiert die eingegebene Menge für den Vergleich
				resultUser = Numb.sortedMengenString( resultUser );

			  	// A match with the brace-less hint only gives a notice and is not graded; any
			  	// other input, right or wrong, goes to setStand in its sorted form.
			  	if ( resultUser.equals( resultHint ) ) {
		
					// Nur die Mengenklammern fehlen
					showInfoBox( "Wenn du die Mengenklammern ergänzt, dann stimmt es!" );
				}
				
	
				
				else{
				
					setStand();
				
				}
			}
			
		}
			
		// nach jedem Zug wird der Puffer geleert
		stack.toString( op[4] );
	}
	
	public void taskVielfachmenge(){

		id = 2;  		// Aufgabe Vielfachenmenge (Identifikation)
		
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}

		if ( button.getText().equals( "Neue Aufgabe" ) ) {
		
			int zahl = 1;
			int maxZiffern = 3;
			int anzahl = 3;
			
			// Number of requested elements; medium and hard share the wider range.
			if ( stufe == 1 ) anzahl = Numb.random( 4, 6 );
			else anzahl = Numb.random( 5, 8 );

			lbTodo.setText( "Gib die ersten " + anzahl + " Elemente der Vielfachenmenge an." );
			// The example is built live for 3 with the same element count as the task, so its
			// format matches resultOk.
			String msg = "Beispiel: V(3) = " + Numb.VielfachString( 3, anzahl )+
			"  -  Tipp: '{' mit Tasten [AltGr]-[7]";
			
			lbResult.setText( msg );
			
			if ( stufe == 1 ) zahl = Numb.random( 2, 10 );
			if ( stufe == 2 ) zahl = Numb.random( 10, 20 );
			if ( stufe == 3 ) zahl = Numb.random( 20, 40 );

			resultOk = Numb.VielfachString( zahl, anzahl );
			// Same brace and separator conversion as in taskTeilermenge.
			resultHint = resultOk.substring( 1, resultOk.length()-1 );
			resultHint = resultHint.replace( ";", "," );
						
			stack.setFont( fontTaskNormal );
			op[0] = stack.label( "V(" + zahl + ") = " );
			op[1] = stack.label( "" );
			op[2] = stack.label( "" );
			op[3] = stack.label( "" );
			op[4] = stack.tField( "", 20 );
			showTaskBox();
		}
		
		else{

			resultUser = stack.toString( op[4] );

			if ( resultUser.equals( "" ) ) {

				showInfoBox( "Oh, du hast noch gar keine Vielfachenmenge eingegeben!" );

			}				
			
			else { 
			
			
				resultUser = Numb.sortedMengenString( resultUser );

			  	if ( resultUser.equals( resultHint ) ){
		
				// The task stays open after this notice, as with empty input.
				showInfoBox( "Wenn du die Mengenklammern ergänzt, dann stimmt es!" );

				}
				
				else{
				
				 	setStand();
				
				}
			}
		}
	
		// nach jedem Zug oder Aufgabenwechsel wird der Puffer geleert
		stack.toString( op[4] );
	}
	
	
	public void taskkgV(){

		id = 3;  		// Aufgabe kgV (Identifikation)
		
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}

		if ( button.getText().equals( "Neue Aufgabe" ) ) {

			lbTodo.setText( "Bestimme das kleinste gemeinsame Vielfache." );
			String msg = "Beispiel: Das kgV von 6 und 15 ist 30.";
			lbResult.setText( msg );
			int k = 1;
			int l = 1;
			
			// The pair is redrawn until the two numbers differ.
			do {
			  	if ( stufe == 1 ) {
					k = Numb.random( 2, 10 );
					l = Numb.random( 2, 10 );
				}
			  	if ( stufe == 2 ) {
					k = Numb.random( 4, 20 );
					l = Numb.random( 10, 20 );
				}
			  	if ( stufe == 3 ) {
					k = Numb.random( 11, 25 );
					l = Numb.random( 11, 25 );
				}
			}
			
			// Hier wird noch nicht geprüft, ob k ein Vielfaches von l ist ...
			while ( k==l );
			
			// The answer is the decimal string of kgV(k, l), for 6 and 15 that is '30'.
			int m = Numb.kgV( k, l );
			resultOk = String.valueOf( m );

			stack.setFont( fontTaskNormal );
			op[0] = stack.label( "Das kgV von " + k + " und " + l + " ist " );
			op[1] = stack.label( "" );
			op[2] = stack.label( "" );
			op[3] = stack.label( "" );
			// Narrow input field for a single number.
			op[4] = stack.tField( "", 3 );
			showTaskBox();
		
		}
		
		else{

			resultUser = stack.toString( op[4] );

 			if ( resultUser.equals( "" ) ) {

				showInfoBox( "Oh, du hast das kgV noch gar nicht eingegeben!" );

			}				
			
			else { 
			
				// Apart from the empty check there is no format check; setStand compares the text
				// directly with the number string.
				setStand();
				
			}

		}
			
		// nach jedem Zug oder Aufgabenwechsel wird der Puffer geleert
		stack.toString( op[4] );

	}
	
	public void taskggT(){

		id = 4;		// Aufgabe ggT (Identifikation)
		
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}

		if ( button.getText().equals( "Neue Aufgabe" ) ) {

			lbTodo.setText( "Bestimme den größten gemeinsamen Teiler." );
			String msg = "Beispiel: Der ggT von 12 und 30 ist 6.";
			lbResult.setText( msg );
			
			int k = 1;
			int l = 1;
			
			// The pair is redrawn until the numbers differ; at stufe 3 the second number can reach
			// 199.
			do {
			  	if ( stufe == 1 ){
					k = Numb.random( 2, 20 );
					l = Numb.random( 2, 20 );
				}
			  	if ( stufe == 2 ){
					k = Numb.random( 10, 50 );
					l = Numb.random( 20, 99 );
				}
			  	if ( stufe == 3 ){
					k = Numb.random( 30, 99 );
					l = Numb.random( 50, 199 );
				}
			}
			
			while ( k==l );
			int m = Numb.ggT( k, l );
			resultOk = String.valueOf( m );
			

			stack.setFont( fontTaskNormal );
			op[0] = stack.label( "Der ggT von " + k + " und " + l + " ist " );
			op[1] = stack.label( "" );
			op[2] = stack.label( "" );
			op[3] = stack.label( "" );
			op[4] = stack.tField( "", 3 );
			showTaskBox();
		
		}
		
		else{

			resultUser = stack.toString( op[4] );

 			if ( resultUser.equals( "" ) ) {

				showInfoBox( "Hey, du hast den ggT noch gar nicht eingegeben!" );

			}				
			
			else { 
			
			
				setStand();
				
			}

		}
			
		// nach jedem Zug oder Aufgabenwechsel wird der Puffer geleert
		stack.toString( op[4] );
	}
	
	public void taskPfz(){

		id = 5;		// Aufgabe Primfaktorzerlegung (Identifikation)
		
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}
		
		if ( button.getText().equals( "Neue Aufgabe" ) ) {

			lbTodo.setText( "Schreibe als Produkt von Primfaktoren." );
			String msg = "Beispiel: 48 = 2*2*2*2*3  -  ";
			msg += "Die Reihenfolge der Faktoren ist beliebig!";
			lbResult.setText( msg );
			int zahl = 1;

 			if ( stufe == 1 ) zahl = Numb.random( 2, 30 );
			if ( stufe == 2 ) zahl = Numb.random( 20, 100 );
			if ( stufe == 3 ) zahl = Numb.random( 60, 200 );

			// The expected factor string comes from PfzString; the input is put through
			// Numb.sortedFaktorString before grading so that its factor order is normalised.
			resultOk = Numb.PfzString( zahl );

			stack.setFont( fontTaskNormal );
			op[0] = stack.label( zahl + " = " );
			op[1] = stack.label( "" );
			op[2] = stack.label( "" );
			op[3] = stack.label( "" );
			op[4] = stack.tField( "", 20 );
			showTaskBox();
			
		}
		
		else{

			resultUser = stack.toString( op[4] );

 			if ( resultUser.equals( "" ) ) {

				showInfoBox( "Vergessen? Du hast keine Primfaktoren eingegeben!" );

			}				
			
			else { 
			
						
				resultUser = Numb.sortedFaktorString( resultUser );
				setStand();

		
			}

		}
			
		// nach jedem Zug oder Aufgabenwechsel wird der Puffer geleert
		stack.toString( op[4] );
	}
	
	public void taskKuerzen() {

		id = 6;		// Aufgabeid fuer Kürzen
		
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}

	    if ( button.getText().equals( "Neue Aufgabe" ) ) {

			lbTodo.setText( "Kürze den Bruch soweit wie möglich." );
			String msg = "Beispiel: 8/20 = 2/5";
			lbResult.setText( msg );
			int k = 1;
			int l = 1;
			
		  	if ( stufe == 1 ) {
				k = Numb.random( 2, 12 );
				l = Numb.random( 12, 30 );
			}
			
		  	if ( stufe == 2 ){
				k = Numb.random( 2, 20 );
				l = Numb.random( 20, 80 );
			}
			
		  	if ( stufe == 3 ){
				k = Numb.random( 20, 100 );
				l = Numb.random( 50, 200 );
			}
						
			// Only at stufe 3 can the numerator exceed the denominator (20 to 100 over 50 to 200);
			// the reduced fraction's string is the only accepted answer.
			Bruch bruch = new Bruch( k, l );
			Bruch kern = bruch.getKern();

			// Lösungen als String speichern
			resultOk = kern.toString();

			// Ausgabe
			stack.setFont( fontTaskBig );
			// Fractions are passed to label as Bruch objects; the input op[4] is a fraction field
			// started from Bruch.NULL.
			op[0] = stack.label( bruch );
			op[1] = stack.label( "" );
			op[2] = stack.label( " = " );
			op[3] = stack.label( "" );

			// Eingabe
			op[4] = stack.tField( Bruch.NULL );
			
			showTaskBox();
			
		}
		
		else{

			resultUser = stack.toString( op[4] );

 			// A fraction field with nothing typed reads back as '/', which counts as empty input.
 			if ( resultUser.equals( "/" ) ) {

				showInfoBox( "Hoppla, du hast ja gar nichts eingegeben!" );

				}
				
			else{
			
					// Any other input, including an equal-valued fraction that is not fully
					// reduced, goes to setStand, which accepts only the reduced string.
					setStand();

			}
				
		}
			
		// nach jedem Zug oder Aufgabenwechsel wird der Puffer geleert
		stack.toString( op[4] );

	}
	


	public void taskErweitern() {

	
		id = 7;			// Aufgabeid fuer Erweitern
		
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}

	    if ( button.getText().equals( "Neue Aufgabe" ) ) {

			int k = 1;
			int l = 1;
			
			if ( stufe < 3 ) {
	 			k = Numb.random( 2, 10 );
			}
			
			else{
				k = Numb.random( 3, 20 );
			}
			
			lbTodo.setText( "Erweitere den Bruch mit " + k + "." );
			
			// bt first holds the example 3/8 expanded by k and is then reused for the answer.
			Bruch bt = new Bruch( 3*k, 8*k );
			
			lbResult.setText( "Beispiel: 3/8 = " + bt.toString() );
						
			int m = 1;
			int n = 1;

		  	if ( stufe == 1 ) {
				m = Numb.random( 1, 10 );
				n = Numb.random( 1, 10 );
				// The swap keeps m not above n at stufe 1 and 2, so the fraction is at most 1;
				// stufe 3 may give values above 1.
				if ( m > n ) {
					int t = m; m = n; n = t;
				}
			}
		
		  	if ( stufe == 2 ) {
				m = Numb.random( 1, 15 );
				n = Numb.random( 10, 20 );
				if ( m > n ) {
					int t = m; m = n; n = t;
				}
			}
			
		  	if ( stufe == 3 ) {
				m = Numb.random( 11, 20 );
				n = Numb.random( 11, 20 );
			}
			
						
			Bruch bruch = new Bruch( m, n );
			// The answer is m*k over n*k; with k = 4, m = 2 and n = 5 it is built from 8 and 20.
			bt.setValue( m*k, n*k );

			resultOk = bt.toString();
			stack.setFont( fontTaskBig );
			op[0] = stack.label( bruch );
			op[1] = stack.label( "" );
			op[2] = stack.label( " = " );
			op[3] = stack.label( "" );
			op[4] = stack.tField( Bruch.NULL );
			
			showTaskBox();
			
		}
		
		else{

			resultUser = stack.toString( op[4] );

 			if ( resultUser.equals( "/" ) ) {

				showInfoBox( "Hoppla, du hast ja gar nichts eingegeben!" );

				}
				
			else{
			
					// Only the exact expanded fraction counts; a reduced or differently expanded
					// form is graded wrong.
					setStand();

			}
				
		}
			
		// nach jedem Zug oder Aufgabenwechsel wird der Puffer geleert
		stack.toString( op[4] );

	}

	

	
	
	public void taskVgl(){

		id = 8;			// Aufgabeid fuer Bruchzahlen vergleichen
		
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}

	    if ( button.getText().equals( "Neue Aufgabe" ) ) {

			lbTodo.setText( "Vergleiche die beiden Brüche." );
			
			String msg = "Beispiel: 3/4 < 7/8  -   Gib < oder > oder = ein.";
			lbResult.setText( msg );

		
			int k = 1;
			int l = 1;
			int m = 1;
			int n = 1;

		  	// Easy pairs share a denominator; medium and hard redraw n until it differs from l.
		  	if ( stufe == 1 ) {
				k = Numb.random( 1, 20 );
				l = Numb.random( 1, 20 );
				m = Numb.random( 1, 20 );
				n = l;
			}
		
		  	if ( stufe == 2 ) {
				k = Numb.random( 1, 10 );
				l = Numb.random( 1, 10 );
				m = Numb.random( 1, 10 );
				do {
					n = Numb.random( 1, 10 );
				}
				while ( l == n );
			}
			
		  	if ( stufe == 3 ) {
				k = Numb.random( 1, 10 );
				l = Numb.random( 5, 20 );
				m = Numb.random( 1, 10 );
				do {
					n = Numb.random( 5, 20 );
				}
				while ( l == n );
			}
			
						
			Bruch bruch = new Bruch( k, l );
			Bruch bt = new Bruch( m, n );

			
			// '<' is the default; equal values give '=' even when written differently, as with 2/4
			// and 1/2.
			resultOk = "<";
			if ( bruch.equalsValue( bt ) ) {
				resultOk = "=";
			}
			else if ( bruch.compareTo( bt ) > 0 ) {
				resultOk = ">";
			}

			stack.setFont( fontTaskBig );
			op[0] = stack.label( bruch );
			op[1] = stack.label( " " );
			// The input sits between the two fractions in op[2], so the check phase reads op[2]
			// rather than op[4].
			op[2] = stack.tField( "", 2 );
			op[3] = stack.label( " " );
			op[4] = stack.label( bt );
			
			showTaskBox();
			
		}
		
		else{

			resultUser = stack.toString( op[2] );

 			if ( resultUser.equals( "" ) ) {

				showInfoBox( "Was denn nun: < oder > oder = ?" );

			}
				
			else{
			
					// Any text other than the expected symbol is graded wrong.
					setStand();

			}
				
		}
			
		// nach jedem Zug oder Aufgabenwechsel wird der Puffer geleert
		stack.toString( op[2] );

	}

	
	
	

	public void taskGemiZahl() {

	
		id = 9;				// Aufgabeid für Bruch <--> gemischte Zahl
		
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}

		// Einstellung, ob Bruch bestimmt wird oder gemischte Zahl, 50:50 per Zufall
		
		if ( button.getText().equals( "Neue Aufgabe" ) ) {

			// Direction drawn 50:50 and stored in the field, so the check phase reads the inputs
			// that belong to it.
			bestimmeBruch =  0 == Numb.random( 2 );
					
			if ( bestimmeBruch ) {
			
				lbTodo.setText( "Schreibe die gemischte Zahl als Bruch." );
				String msg = "Beispiel: 2 3/4 = 11/4";
				lbResult.setText( msg );
				
			}

			else{
					
				lbTodo.setText( "Schreibe den Bruch als gemischte Zahl." );
				String msg = "Beispiel: 11/5 = 2 1/5";
				lbResult.setText( msg );
				
			}



			// Hinweis zu Anweisungen in taskKürzen(), hier werden im Gegensatz
			// noch zusätzliche Bedingungen geprüft.
			int k = 1;
			int l = 1;
			
		  	if ( stufe == 1 ){
				k = Numb.random( 2, 10 );
				
				do {
	 				l = Numb.random( 2, 10 );

					// Der Zähler soll größer als der Nenner sein
					if ( k < l ) {
						// The swap inside the loop keeps the numerator at least as large as the
						// denominator; the loop repeats while the fraction is a whole number.
						int m = k; k = l; l = m;
					}	
				}
				
				while ( k % l == 0 ); // Zähler darf nicht durch den Nenner teilbar sein
			}
			
		  	if ( stufe == 2 ) {
				// At stufe 2 and 3 k already exceeds every possible l (16 against at most 15, 50
				// against at most 20), so no swap is needed.
				k = Numb.random( 16, 80 );
				
				do {
	 				l = Numb.random( 4, 15 );
				}
				
				while ( k % l == 0 );
			}
			
		  	if ( stufe == 3 ) {
				k = Numb.random( 50, 200 );
				do {
	 				l = Numb.random( 11, 20 );
				}
				
				while ( k % l == 0 );
			}
			
			
			// Example k = 14, l = 4: the fraction reduces to 7/2, the remainder fraction 2/4 to
			// 1/2, and the whole part 14/4 is 3, giving '3 1/2' for the mixed form.
			Bruch bruch0 = new Bruch ( k, l );
			Bruch bruch = bruch0.getKern();
			
			
			// Bruch aus dem Rest bestimmen
			Bruch bruchrest = new Bruch( k % l, l );
			bruchrest = bruchrest.getKern();

			
			// Bestimmen des Hauptteils der gemischten Zahl
			String strHaupt = String.valueOf( k / l );
			
			stack.setFont( fontTaskBig );
			
			if ( bestimmeBruch ) {
			
				// Ergebnis
				resultOk = bruch.toString();
					
				op[0] = stack.label( strHaupt );
				op[1] = stack.label( " " );
				op[2] = stack.label( bruchrest );
				op[3] = stack.label( " = " );
				// Eingabe
				op[4] = stack.tField( Bruch.NULL );
			}

			else{
				
				// Ergebnis
				resultOk = strHaupt + " " + bruchrest.toString();

				// This direction has two inputs: op[2] for the whole part and op[4] for the
				// remainder fraction.
				op[0] = stack.label( bruch );
				op[1] = stack.label( " = " );
				// Eingabe
				op[2] = stack.tField( "", 3 );
				op[3] = stack.label( " " );
				op[4] = stack.tField( Bruch.NULL );
			}

			
			showTaskBox();
			
		}
		
		else{ // Button steht auf "Ergebnis prüfen"
	
			
			// Ergebnis ablesen
	 		if ( bestimmeBruch ) { 

				resultUser = stack.toString( op[4] );
				
				if ( resultUser.equals( "/" ) ) {
						showInfoBox( "Nicht gemerkt? Du hast gar keinen Bruch eingegeben!" );
				}	
				else{
						setStand();
				}
			}

			else{

				// Both parts are joined with one space, as in resultOk; with both left empty the
				// text is ' /'.
				resultUser = stack.toString( op[2] ) +
					" " + stack.toString( op[4] );
					
				if ( resultUser.equals( " /" ) ) {
						showInfoBox( "Gemerkt? Du hast gar keine gemischte Zahl eingegeben!" );
				}	
				else{
						setStand();
				}
				
			}

		}
			
		// nach jedem Zug oder Aufgabenwechsel wird der Puffer geleert
		stack.toString( op[4] );
		// Both fields are emptied because either may have held input, depending on the direction.
		stack.toString( op[2] );

	}



	public void taskDeziBruch() {

	
		id = 10;				// Aufgabeid für Dezimalbrüche
		
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}

		// Einstellung, ob Bruch oder Dezimalbruch bestimmt wird, 50:50 per Zufall
		
		if ( button.getText().equals( "Neue Aufgabe" ) ) {

			bestimmeBruch =  0 == Numb.random( 2 );
					
			if ( !bestimmeBruch ) {
			
				lbTodo.setText( "Schreibe den Bruch als Dezimalbruch." );
				String msg = "Beispiel: 3/4 = 0,75";
				lbResult.setText( msg );
				
			}

			else{
					
				lbTodo.setText( "Schreibe den Dezimalbruch als gekürzten Bruch." );
				String msg = "Beispiel: 0,6 = 3/5  -  Achtung: Kürzen nicht vergessen!";
				lbResult.setText( msg );
				
			}



			// Bruchzahlen mit Darstellung als endlicher Dezimalbruch
			int k = 1;
			int l = 1;
	
			// Zufälliges Auslesen eines in einem Integer-Array stehenden Wertes.
	
		  	if ( stufe == 1 ) {
				k = Numb.random( 1, 10 );
				// Every denominator offered has only 2 and 5 as prime factors, so k/l always has a
				// finite decimal expansion.
				int[] ld = { 1, 2, 4, 5, 10 };
				l = Numb.random( ld );
			}
			
		  	if ( stufe == 2 ) {
				k = Numb.random( 1, 15 );
				int[] ld = { 1, 2, 4, 5, 8, 10, 20, 25, 100 };
				l = Numb.random( ld );
			}
			
		  	if ( stufe == 3 ) {
				k = Numb.random( 1, 20 );
				int[] ld = { 4, 5, 8, 10, 16, 20, 25, 40, 50, 100, 125, 200 };
				l = Numb.random( ld );
			}
			
			// Gekürzter Bruch
			Bruch bruch0 = new Bruch ( k, l );
			Bruch bruch = bruch0.getKern();
			
			
			// Dezimalbruch-Zeichenkette bestimmen
			double d = (double) k / (double) l;
			// String.valueOf gives forms like '0.75' for 3/4 or '2.0' for 2/1; cleanDeziString is
			// applied to this text and to the user's input alike, so both are compared in the same
			// form.
			String strDez = String.valueOf( d );
			strDez = Numb.cleanDeziString( strDez );
			
		 
			stack.setFont( fontTaskBig );
			
			if ( !bestimmeBruch ) {
			
				// Ergebnis
				resultOk = strDez;
					
				op[0] = stack.label( bruch );
				op[1] = stack.label( "" );
				op[2] = stack.label( " = " );
				op[3] = stack.label( "" );

				// Eingabe
				op[4] = stack.tField( "", 6 );
			}

			else{
				
				// Ergebnis
				resultOk = bruch.toString();

				// In this direction the decimal text is shown as a label and the answer is the
				// reduced fraction.
				op[0] = stack.label( strDez );
				op[1] = stack.label( "" );
				op[2] = stack.label( " = " );
				op[3] = stack.label( "" );
				// Eingabe
				op[4] = stack.tField( Bruch.NULL );
				
			}

			
			showTaskBox();
			
		}
		
		else{ // Button steht auf "Ergebnis prüfen"
	

			resultUser = stack.toString( op[4] );


			// Either kind of field can be empty: '/' for a fraction field, '' for the plain text
			// field.
			if ( ( resultUser.equals( "/" ) ) || 
				( resultUser.equals( "" ) ) ) {
				
					showInfoBox( "Oh, du hast ja noch gar nichts eingegeben!" );
			}	
			
			else{
			
					// Die Eingabe "normalisieren"
					resultUser = Numb.cleanDeziString( resultUser );
					setStand();
			}

		}
			
		// nach jedem Zug oder Aufgabenwechsel wird der Puffer geleert
		stack.toString( op[4] );

	}	
	


	public void taskProzent() {

	
		id = 11;				// Aufgabeid für Prozentzahlen
		
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}

		// Einstellung, ob Bruch oder Prozentsatz bestimmt wird, 50:50 per Zufall
		
		if ( button.getText().equals( "Neue Aufgabe" ) ) {

			bestimmeBruch =  0 == Numb.random( 2 );
					
			if ( !bestimmeBruch ) {
			
				lbTodo.setText( "Schreibe den Bruch als Prozentsatz." );
				String msg = "Beispiel: 3/4 = 75%";
				lbResult.setText( msg );
				
			}

			else{
					
				lbTodo.setText( "Schreibe den Prozentsatz als gekürzten Bruch." );
				String msg = "Beispiel: 60% = 3/5  -  Achtung: Kürzen nicht vergessen!";
				lbResult.setText( msg );
				
			}



			// Bruchzahlen mit Darstellung als endlicher Dezimalbruch
			int k = 1;
			int l = 1;
	
			// Zufälliges Auslesen eines in einem Integer-Array stehenden Wertes.
			
		  	if ( stufe == 1 ) {

				// At stufe 1 and 2 the pair is redrawn until k is not above l, keeping the
				// percentage at most 100; stufe 3 has no such bound.
				do {
	  			k = Numb.random( 1, 10 );
	  			int[] ld = { 1, 2, 4, 5, 10 };
	  			l = Numb.random( ld );
				}
				
				while ( k>l );
				
			}
			
		  	if ( stufe == 2 ) {
			
				do {
	 			k = Numb.random( 1, 15 );
				int[] ld = { 1, 2, 4, 5, 8, 10, 20, 25, 100 };
				l = Numb.random( ld );
	 			}
				
				while ( k>l );  // Prozentzahl <= 100%
			}
			
		  	if ( stufe == 3 ) {

	  			k = Numb.random( 6, 20 );
				int[] ld = { 4, 5, 8, 10, 20, 25, 40, 50, 100, 125, 200 };
				l = Numb.random( ld );
	 		}			  		
			
			// Gekürzter Bruch
			Bruch bruch0 = new Bruch ( k, l );
			Bruch bruch = bruch0.getKern();
			
			
			// Prozentzahl-Zeichenkette bestimmen
			double dProz = 100.0 * k / l;
			// 100.0 * k is computed first in double, so 3/4 gives 75.0 and the text '75.0%' before
			// cleanProzString; the user's input goes through the same function.
			String stprz = String.valueOf( dProz ) + "%";
			stprz = Numb.cleanProzString( stprz );

			stack.setFont( fontTaskBig );
			
			if ( !bestimmeBruch ) {
			
				// Ergebnis
				resultOk = stprz;
					
				op[0] = stack.label( bruch );
				op[1] = stack.label( "" );
				op[2] = stack.label( " = " );
				op[3] = stack.label( "" );

				// Eingabe
				op[4] = stack.tField( "", 6 );
			}

			else{
				
				// Ergebnis
				resultOk = bruch.toString();

				op[0] = stack.label( stprz );
				op[1] = stack.label( "" );
				op[2] = stack.label( " = " );
				op[3] = stack.label( "" );
				// Eingabe
				op[4] = stack.tField( Bruch.NULL );
				
			}

			
			showTaskBox();
			
		}
		
		else{ // Button steht auf "Ergebnis prüfen"
	

			resultUser = stack.toString( op[4] );


			if ( ( resultUser.equals( "/" ) ) || 
				( resultUser.equals( "" ) ) ) {
				
					showInfoBox( "Du hast etwas vergessen ... noch nichts eingegeben!" );
			}	
			
			else{
						
				// Die Eingabe "normalisieren"
				resultUser = Numb.cleanProzString( resultUser );
				setStand();
			}

		}
			
		// nach jedem Zug oder Aufgabenwechsel wird der Puffer geleert
		stack.toString( op[4] );

	}	
	



	public void taskHauptnenner(){

		id = 12;		// Aufgabe Hauptnenner (Identifikation)
		
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}
		
		if ( button.getText().equals( "Neue Aufgabe" ) ) {

			lbTodo.setText( "Bestimme den Hauptnenner der Kernbrüche von ..." );
			String msg = "Erinnerung: Der Hauptnenner ist das kgV der Nenner der gekürzten Brüche!";
			lbResult.setText( msg );

			int k = 1;
			int l = 1;
			
			do {
		  		if ( stufe == 1 ) {
				k = Numb.random( 2, 8 );
				l = Numb.random( 2, 8 );
				}
		  		if ( stufe == 2 ) {
				k = Numb.random( 4, 20 );
				l = Numb.random( 4, 20 );
				}
		  		if ( stufe == 3 ) {
				k = Numb.random( 11, 25 );
				l = Numb.random( 11, 25 );
				}
			} 
		
			// Hier wird noch nicht geprüft, ob k ein Vielfaches von l ist ...
			while ( k==l );
		
			// Die Brüche dürfen kürzbar sein
			Bruch b1 = new Bruch( Numb.random( 1, k-1 ), k );
			// Numerators lie between 1 and the denominator minus 1, so each fraction is below 1; k
			// and l are at least 2, so the range is never empty.
			Bruch b2 = new Bruch( Numb.random( 1, l-1 ), l );
			
			// Hauptnenner aus den Nennern der Kernbrüche
			int h = Numb.kgV( b1.getKern().getN(), b2.getKern().getN() );
			// The common denominator uses the reduced denominators: 3/6 and 1/4 reduce to 1/2 and
			// 1/4, giving kgV(2, 4) = 4 rather than kgV(6, 4) = 12.
			resultOk = String.valueOf( h );
 
			// The fractions use the big font and the words between them the normal one, so the
			// font is switched before each component is made.
			stack.setFont( fontTaskBig );
			op[0] = stack.label( b1 );
			stack.setFont( fontTaskNormal );
			op[1] = stack.label( "  und  " );
			stack.setFont( fontTaskBig );
			op[2] = stack.label( b2 );
			stack.setFont( fontTaskNormal );
			op[3] = stack.label( " : " );
			stack.setFont( fontTaskBig );
			op[4] = stack.tField( "", 3 );
			showTaskBox();
		}
		
		else{

			resultUser = stack.toString( op[4] );

 			if ( resultUser.equals( "" ) ) {

				showInfoBox( "Wo hast du den Hauptnenner hingeschrieben?" );

			}				
			
			else { 
			
				// setStand compares the input directly with the number string.
				setStand();
				
			}

		}
			
		// nach jedem Zug oder Aufgabenwechsel wird der Puffer geleert
		stack.toString( op[4] );
	}




	public void taskBruchAdd(){

		id = 13;		// Aufgabe Brüche Addieren/Subtrahieren, und kürzen
		
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}

		if ( button.getText().equals( "Neue Aufgabe" ) ) {

			// Addition oder Subtraktion per Zufall
		addiere =  0 == Numb.random( 2 );

		// Instruction text follows the drawn operation.
		if ( addiere ) {	
			lbTodo.setText( "Addiere die Brüche und kürze das Ergebnis." );
		}
		else{
			lbTodo.setText( "Subtrahiere die Brüche und kürze das Ergebnis." );
		}
		
			String msg = "Erinnerung: Die Brüche müssen vorher gleichnamig gemacht werden!";
			lbResult.setText( msg ); 
			int k = 1;
			int l = 1;
			int m = 1;
			int n = 1;
									
			// Easy: both fractions share the denominator l.
			if ( stufe == 1 ) {
				k = Numb.random( 1, 10 );
				l = Numb.random( 1, 10 );
				m = Numb.random( 1, 10 );
				n = l;
			}
			
			if ( stufe == 2 ) {
				k = Numb.random( 1, 10 );
				l = Numb.random( 1, 10 );
				m = Numb.random( 1, 10 );
				// Medium: n is a multiple of l, from 2 up to 12-l times l; with l = 3 the factor
				// is drawn between 2 and 9, so n lies between 6 and 27.
				n = Numb.random( 2, 12-l ) * l;
			}
			
			if ( stufe == 3 ) {
				k = Numb.random( 1, 10 );
				l = Numb.random( 5, 20 );
				m = Numb.random( 1, 10 );
				// Hard: the denominators are redrawn until they differ.
				do {
					n = Numb.random( 5, 20 );
				}
				
				while ( l == n );

			  }
			
			
			Bruch b1 = new Bruch( k, l );
			Bruch b2 = new Bruch( m, n );
			
			Bruch bg;
			

			// Addition			
			if ( addiere ) { 
			
				bg = b1.add( b2 );
			}
				
			// Subtraktion
			else{
			
				// Sicherstellen, dass die Differenz nicht negativ ist (b2 nicht größer als b1)
				if ( b2.compareTo( b1 ) > 0 ) {
					// The swap keeps the difference from being negative.
					Bruch bn = b1;
					b1 = b2;
					b2 = bn;
				}

				// Die Differenz darf nicht Null sein
				if ( b1.equalsValue( b2 ) ) {
					// Equal values would give 0, so b1's numerator is raised by one; 2/4 and 1/2
					// become 3/4 and 1/2.
					b1.setZ( b1.getZ() + 1 );
				}
						
				bg = b1.sub( b2 );
			}

			// resultOk is the reduced result and resultHint the unreduced one; they differ only
			// when the result can be reduced.
			resultOk = bg.getKern().toString();
			resultHint = bg.toString();

			stack.setFont( fontTaskBig );
			op[0] = stack.label( b1 );
			if ( addiere ) {
				op[1] = stack.label( " + " );
			}
			
			else{
	  			op[1] = stack.label( " - " );
	   		}
	    		op[2] = stack.label( b2 );
			op[3] = stack.label( " = " );// Ergebnis
			op[4] = stack.tField( Bruch.NULL ); 
			
			showTaskBox();
		}

	    else{

			resultUser = stack.toString( op[4] );

 			if ( resultUser.equals( "/" ) ) {

				showInfoBox( "Hoppla, du hast ja noch gar nichts eingegeben!" );

	  		}
	  		
	  	else{

			// A correct but unreduced answer gets a notice without grading and the task stays
			// open; when the result is already reduced both strings are equal and setStand grades
			// normally.
			if ( ( !resultOk.equals( resultHint ) ) &&
				resultUser.equals( resultHint ) ) {
			
				showInfoBox( "Wenn du das Ergebnis noch kürzt, dann stimmt es!" );

			}

			else{
			
				setStand();

	 		}
	 		
	 	} 
	 	
	 	} 	 	
			
		// nach jedem Zug wird der Puffer geleert
		stack.toString( op[4] );
	}


	public void taskBruchMult(){

		id = 14;		// Aufgabe Brüche Multiplizieren und postkürzen
		
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}

		if ( button.getText().equals( "Neue Aufgabe" ) ) {

		lbTodo.setText( "Multipliziere die Brüche und kürze das Ergebnis." );

		String msg = "Tipp: Prüfe, ob \'über Kreuz\' gekürzt werden kann.";
			lbResult.setText( msg );
			int k = 1;
			int l = 1;
			int m = 1;
			int n = 1;
									
			if ( stufe == 1 ) {
				k = Numb.random( 1, 10 );
				l = Numb.random( 1, 10 );
				m = Numb.random( 1, 10 );
				n = Numb.random( 1, 10 );
			}
			
			if ( stufe == 2 ) {
				k = Numb.random( 5, 15 );
				l = Numb.random( 1, 8 );
				m = Numb.random( 1, 8 );
				n = Numb.random( 5, 15 );
			}
			
			if ( stufe == 3 ) {
				k = Numb.random( 2, 12 );
				// Hard: the first fraction has a small numerator over a large denominator and the
				// second the reverse.
				l = Numb.random( 8, 20 );
				m = Numb.random( 8, 20 );
				n = Numb.random( 2, 12 );
			  }
			
			
			Bruch b1 = new Bruch( k, l );
			Bruch b2 = new Bruch( m, n );
			
			Bruch mult = b1.mult( b2 );

			resultOk = mult.getKern().toString();
			resultHint = mult.toString();

			stack.setFont( fontTaskBig );
			op[0] = stack.label( b1 );

			stack.setFont( fontTaskNormal );
			op[1] = stack.label( " • " );
			stack.setFont( fontTaskBig );
			
	    		op[2] = stack.label( b2 );
			op[3] = stack.label( " = " );// Ergebnis
			op[4] = stack.tField( Bruch.NULL ); 
			
			showTaskBox();
		}

	    else{ 

			resultUser = stack.toString( op[4] );

 			if ( resultUser.equals( "/" ) ) {

				showInfoBox( "Kann es sein, dass du gar kein Ergebnis eingegeben hast?" );

      			}
      			
       else{

		// Same reduce-hint check as in taskBruchAdd.
		if ( ( !resultOk.equals( resultHint ) ) &&
				resultUser.equals( resultHint ) ) {
			
				showInfoBox( "Wenn du das Ergebnis noch kürzt, dann stimmt es!" );

			}

				else{
					setStand();

	     		}
     		} 
     		
     	}  		
			
		// nach jedem Zug wird der Puffer geleert
		stack.toString( op[4] );
		
	}

	
	
	public void taskBruchDiv(){

		id = 15;		// Aufgabe Brüche Dividieren und postkürzen
		
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}

		if ( button.getText().equals( "Neue Aufgabe" ) ) {

		lbTodo.setText( "Dividiere die Brüche und kürze das Ergebnis." );

		String msg = "Erinnerung: Der erste Bruch wird mit dem Kehrwert des zweiten multipliziert!";
			lbResult.setText( msg );
			
			int k = 1;
			int l = 1;
			int m = 1;
			int n = 1;
									
			if ( stufe == 1 ) {
				k = Numb.random( 1, 8 );
				l = Numb.random( 1, 8 );
				m = Numb.random( 1, 8 );
				n = Numb.random( 1, 8 );
			}
			
			if ( stufe == 2 ) {
				k = Numb.random( 1, 8 );
				l = Numb.random( 4, 12 );
				m = Numb.random( 1, 8 );
				n = Numb.random( 4, 12 );
			}
			
			if ( stufe == 3 ) {
				k = Numb.random( 2, 12 );
				l = Numb.random( 5, 15 );
				m = Numb.random( 2, 12 );
				n = Numb.random( 5, 15 );
			  }
				
			
			Bruch b1 = new Bruch( k, l );
			Bruch b2 = new Bruch( m, n );
			
			// The divisor's numerator m starts at 1 at every level, so it is never zero.
			Bruch quotient = b1.div( b2 );

			resultOk = quotient.getKern().toString();
			resultHint = quotient.toString();

			stack.setFont( fontTaskBig );
			op[0] = stack.label( b1 );
			op[1] = stack.label( " : " );// :
	    		op[2] = stack.label( b2 );
			op[3] = stack.label( " = " );// Ergebnis
			op[4] = stack.tField( Bruch.NULL ); 
			
			showTaskBox();
		}

	    else{

			resultUser = stack.toString( op[4] );

 			if ( resultUser.equals( "/" ) ) {

				showInfoBox( "Ich glaube, du hast gar kein Ergebnis eingegeben ..." );

			}

	    	else{
			
				// Same reduce-hint check as in taskBruchAdd.
				if ( ( !resultOk.equals( resultHint ) ) &&
					resultUser.equals( resultHint ) ) {
		    
					showInfoBox( "Wenn du das Ergebnis noch kürzt, dann stimmt es!" );

	     		}

			else{
				setStand();

			} 
		}
	 		
		}
			
		// nach jedem Zug wird der Puffer geleert
		stack.toString( op[4] );
		
	}
	
	
	public void taskBruchCalc() {

		id = 16;  // Bruchrechnung eine der vier Operationen durchmixen
		
		if ( buttonPressed == false ) {
			button.setText( "Neue Aufgabe" );
		}

		if ( button.getText().equals( "Neue Aufgabe" ) ) {

			int k = 1;
			int l = 1;
			int m = 1;
			int n = 1;

			// Placeholders; the branch for the drawn operator sets their values and replaces
			// ergebnis.
			Bruch b1 = new Bruch();
			Bruch b2 = new Bruch();
			Bruch ergebnis = new Bruch();

	    	// Picks one of the four operator characters; the texts, number ranges and computations
	    	// below match the dedicated task methods for that operator.
	    	oper = Numb.randomSign( "+-*:" ); 


			if ( oper.equals( "+" ) ) {
				lbTodo.setText( "Addiere die Brüche und kürze das Ergebnis." );
				lbResult.setText( "Erinnerung: Die Brüche müssen vorher gleichnamig gemacht werden!" );
			}
			
			if ( oper.equals( "-" ) ) {
				lbTodo.setText( "Subtrahiere die Brüche und kürze das Ergebnis." );
				lbResult.setText( "Erinnerung: Die Brüche müssen vorher gleichnamig gemacht werden!" );
			}

			if ( oper.equals( "*" ) ) {
				lbTodo.setText( "Multipliziere die Brüche und kürze das Ergebnis." );
				lbResult.setText( "Tipp: Prüfe, ob \'über Kreuz\' gekürzt werden kann." );
			}

			if ( oper.equals( ":" ) ) { 
				lbTodo.setText( "Dividiere die Brüche und kürze das Ergebnis." );
				lbResult.setText( "Erinnerung: Der erste Bruch wird mit dem Kehrwert des zweiten multipliziert!" );
			}
			
			// unterscheide die Operationen
			if ( ( oper.equals( "+" ) ) || ( oper.equals( "-" ) ) ) {
			
				if ( stufe == 1 ) {
					k = Numb.random( 1, 10 );
					l = Numb.random( 1, 10 );
					m = Numb.random( 1, 10 );
					n = l;
				}
			
				if ( stufe == 2 ) {
					k = Numb.random( 1, 10 );
					l = Numb.random( 1, 10 );
					m = Numb.random( 1, 10 );
					n = Numb.random( 2, 12-l ) * l;
				}
				
				if ( stufe == 3 ) {
					k = Numb.random( 1, 10 );
					l = Numb.random( 5, 20 );
					m = Numb.random( 1, 10 );
					do {
						n = Numb.random( 5, 20 );
					}
					
					while ( l == n );
	
			 	}
				
				
				// setValue changes the existing objects; only the subtraction swap below exchanges
				// the references.
				b1.setValue( k, l );
				b2.setValue( m, n );
				
				if ( oper.equals( "-" ) ) {

				// Sicherstellen, dass  b2 nicht > b1 (nicht negativ wird)
				if ( b2.compareTo( b1 ) > 0 ) {
					Bruch bn = b1;
					b1 = b2;
					b2 = bn;
				}

				// Die Differenz darf nicht Null sein
				if ( b1.equalsValue( b2 ) ) {
					// As in taskBruchAdd, equal values are made unequal so the difference is not
					// zero.
					b1.setZ( b1.getZ() + 1 );
				}
						
					ergebnis = b1.sub( b2 );
				}
					
				else ergebnis = b1.add( b2 );
						
			}

			// Bruch mal Bruch => *
			if ( oper.equals( "*" ) ) {
			
				if ( stufe == 1 ) {
					k = Numb.random( 1, 10 );
					l = Numb.random( 1, 10 );
					m = Numb.random( 1, 10 );
					n = Numb.random( 1, 10 );
				}
			
				if ( stufe == 2 ) {
					k = Numb.random( 5, 15 );
					l = Numb.random( 1, 8 );
					m = Numb.random( 1, 8 );
					n = Numb.random( 5, 15 );
				}
			
				if ( stufe == 3 ) {
					k = Numb.random( 2, 12 );
					l = Numb.random( 8, 20 );
					m = Numb.random( 8, 20 );
					n = Numb.random( 2, 12 );
			  	}
							
				b1.setValue( k, l );
				b2.setValue( m, n );
			
				ergebnis = b1.mult( b2 );
				
			}	

			// Bruch dividiert durch Bruch => :  			
			if ( oper.equals( ":" ) ) {
			
				if ( stufe == 1 ) {
					k = Numb.random( 1, 8 );
					l = Numb.random( 1, 8 );
					m = Numb.random( 1, 8 );
					n = Numb.random( 1, 8 );
				}
			
				if ( stufe == 2 ) {
					k = Numb.random( 1, 8 );
					l = Numb.random( 4, 12 );
					m = Numb.random( 1, 8 );
					n = Numb.random( 4, 12 );
				}
			
				if ( stufe == 3 ) {
					k = Numb.random( 2, 12 );
					l = Numb.random( 5, 15 );
					m = Numb.random( 2, 12 );
					n = Numb.random( 5, 15 );
			  	}
							
				b1.setValue( k, l );
				b2.setValue( m, n );
			
				ergebnis = b1.div( b2 );
						
			}
			
			// Same pair of reduced answer and unreduced hint as in the dedicated methods.
			resultOk = ergebnis.getKern().toString();
			resultHint = ergebnis.toString();




			stack.setFont( fontTaskBig );
			op[0] = stack.label( b1 );

			// Malpunkt in kleinerer Schrift
			if ( oper.equals( "*" ) ) {
			
			 		// The dot label uses the normal font, then the big font is restored for the
			 		// second fraction.
			 		stack.setFont( fontTaskNormal );
		 			op[1] = stack.label( " • " );
		 			stack.setFont( fontTaskBig );
	 		}
	 		else   op[1] = stack.label( " "+ oper + " " );
	 		
	 		
	    		op[2] = stack.label( b2 );
			op[3] = stack.label( " = " );// Ergebnis
			op[4] = stack.tField( Bruch.NULL ); 
			
			showTaskBox();
		}

	    else{

			resultUser = stack.toString( op[4] );

 			if ( resultUser.equals( "/" ) ) {

				showInfoBox( "Merkst du was? Du hast gar kein Ergebnis eingegeben!" );

			}


	    	else{
			
				// Same reduce-hint check as in taskBruchAdd.
				if ( ( !resultOk.equals( resultHint ) ) &&
					resultUser.equals( resultHint ) ) {
			    
					showInfoBox( "Wenn du das Ergebnis noch kürzt, dann stimmt es!" );

				}

	     	else{			 

					setStand();

			}		
		}
	 		
		}
			
		// nach jedem Zug wird der Puffer geleert
		stack.toString( op[4] );

	}

	
	
	
	
	
	/**
	 * Reads which radio item is selected; the button group allows only one, and the label text and
	 * colour follow the level.
	 */
	public void setSchwierigkeit(){
	
		if ( radioLeicht.isSelected() ) {
		
			stufe = 1;
			lbStufe.setText( " Schwierigkeit: leicht " );
			lbStufe.setBackground( colorOk );
		}
		
		if ( radioMittel.isSelected() ) {
		
			stufe = 2;
			lbStufe.setText( " Schwierigkeit: mittel " );
			lbStufe.setBackground( colorWarning );
		}

		if ( radioSchwer.isSelected() ) {
		
			stufe = 3;
			lbStufe.setText( " Schwierigkeit: schwer " );
			lbStufe.setBackground( colorWrong );
		}

	}

	/**
	 * Builds a new modal dialog each time with a table of solved and attempted counts per task
	 * type, the practice time and the current grade.
	 */
	public void taskAuswertung(){

		// Ausgabe der Aufgabenzahlen in Tabelle
		String[] spaltenNamen = { "Aufgabentyp", "leicht", "mittel", "schwer", "insgesamt", "prozentual" };
		
		// Indices match id, with 'insgesamt' for totals row 0.
		String[] typeNames = {"insgesamt","Teilermenge","Vielfachenmenge","kgV bestimmen","ggT bestimmen", 	
		"Primfaktorzerlegung","Brüche Kürzen", "Brüche erweitern", "Größenvergleich", "Gemischte Zahlen", 
		"Dezimalbrüche","Prozentzahlen","Hauptnenner","Brüche addieren","Brüche muliplizieren",
		"Brüche dividieren","Bruchrechnung"} ;

		int colCount = 5;
		int maxTaskType = 16;
		int rowCount = 16;
		int selectedRow = 0;

		// rowCount starts at 16 and drops by one for each row of anzTask, totals row included,
		// whose overall count is 0; with 3 types used, 13 of 17 rows are empty and rowCount
		// becomes 3.
		for ( int[] x : anzTask ) {
			if ( x[0] == 0 ) {
				rowCount--;
			}
		}
				
		// rowCount+1 rows: the used types followed by the totals row.
		String[][] data = new String[rowCount+1][colCount+1];	
		for ( int i = 0; i <= maxTaskType; i++ ) {
		
			// Die Gesamtzeile kommt ans Ende der Tabelle
			if ( i == 0 ) {
				// The totals row (i = 0) is written at the last index and from i = 1 on rows fill
				// from 0 upward; with 3 types used, the types land in rows 0 to 2 and the totals
				// in row 3.
				selectedRow = rowCount;
			}
			if ( i == 1 ) {
				selectedRow = 0;
			}
		
			if ( anzTask[i][0] > 0 ) {

				data[selectedRow][0] = "  " + typeNames[i] + "  ";
				
				for ( int j = 1; j <= 3; j++ ) {
					// Levels with no attempts stay blank instead of '0 von 0'.
					if ( anzTask[i][j] == 0 ) {
						data[selectedRow][j] = "";
					}
					else{
						data[selectedRow][j] = anzSolv[i][j] + " von " + anzTask[i][j];
					}
					
				}
				
				data[selectedRow][4] = anzSolv[i][0] + " von " + anzTask[i][0];
				
				// Rounded percentage; 7 of 9 gives round(77.8) = 78%.
				data[selectedRow][5] = (int) Math.round ( 100.0*anzSolv[i][0]/anzTask[i][0] ) + "%";
				
				selectedRow++;
			}
		}
	
	
		// Tabellenmodell nach JTable
		AbstractTableModel tabellenModell = new AbstractTableModel(){
			public int getColumnCount(){
				return spaltenNamen.length;
			}
			// The row count comes from data at creation; the dialog is rebuilt on every call, so
			// the model never needs updating.
			public int getRowCount(){
				return data.length;
			}
			public String getColumnName( int col ){
				return spaltenNamen[col];
			}
			public Object getValueAt( int row, int col ){
				return data[row][col];
			}
		};
		
	
		JTable table = new JTable( tabellenModell );
		
		table.setGridColor( Color.BLUE );
		// Rows are 6 pixels taller than the default.
		table.setRowHeight( table.getRowHeight( ) + 6 );
		table.setSelectionBackground ( colorInfo );
		// After the loop selectedRow equals the number of used types, which is the index of the
		// totals row, so that row is highlighted.
		if( selectedRow > 0 ) {
			table.setRowSelectionInterval( selectedRow, selectedRow );		
		}
		
		TableColumn spalteTyp = table.getColumnModel().getColumn( 0 );		
			spalteTyp.setPreferredWidth( 110 );


		// Rechtsbündige Anzeige: die Zahlenspalten werden mit Leerzeichen
		// aufgefüllt, deren Anzahl über die Breite eines Leerzeichen-Labels
		// bestimmt wird.

		Font fo = table.getFont();
		int breite = 0;
		JLabel lb1 = new JLabel();
		
		// Alle Zahlenspalten durchsuchen; Tabellenbreite gegeben (soll
		// nicht geändert werden) schreibe die Leerzeichen in Textfelder.
		for ( int c = 1; c <= colCount; c++ ) {
		
			for ( int i = 0; i <= rowCount; i++ ) {
				lb1.setText( data[i][c] );
				lb1.setFont( fo );	
				breite = lb1.getPreferredSize().width;
				
				int max = table.getColumnModel().getColumn( c ).getPreferredWidth();
				
				lb1.setText( " " );
				
				// Pads each number cell on the left: the gap between the column's preferred width
				// and the text width is divided by the width of one space; a 75 pixel column, 40
				// pixel text and 4 pixel space give round(35/4) = 9 spaces.
				int bspc = (int) Math.round( (double)(max-breite)/(double)lb1.getPreferredSize().width );
				// The padding is cut from a fixed run of 30 spaces.
				String spcs = "                              ".substring( 0, bspc );
				data[i][c] = spcs + data[i][c];
	
			}
		}
	

		JLabel lbAu = new JLabel( "Übersicht über die bearbeiteten und gelösten Aufgaben", SwingConstants.CENTER );
		
		lbAu.setBorder( BorderFactory.createEmptyBorder( 20, 10, 20, 10 ) ); 
		lbAu.setForeground( Color.BLUE );
		lbAu.setFont( fontResult );
		
		Box boxInfos = new Box( BoxLayout.X_AXIS );
			
		JLabel lbTimer = new JLabel();
		lbTimer.setOpaque( true );
		lbTimer.setBackground( colorInfo );
		lbTimer.setBorder( BorderFactory.createEmptyBorder( 3, 10, 3, 10 ) ); 


		timer.stop();
		lbTimer.setText( "Übungsdauer: " + timer.getTime() );

		
		// A copy of the grade label is made because a Swing component can sit in only one
		// container; text, colour and border are carried over.
		JLabel lbNoteZwei = new JLabel( lbNote.getText() );
		lbNoteZwei.setOpaque( true );
		lbNoteZwei.setBackground( lbNote.getBackground() );
		lbNoteZwei.setBorder( lbNote.getBorder() ); 
		

		boxInfos.add( Box.createHorizontalGlue() );
		boxInfos.add( lbTimer );
		boxInfos.add( Box.createHorizontalGlue() );		
		boxInfos.add( lbNoteZwei );
		boxInfos.add( Box.createHorizontalGlue() );
		
		boxInfos.setBorder( BorderFactory.createEmptyBorder( 20, 10, 10, 10 ) ); 
		 
		// Modal and owned by the main window, so setVisible below blocks until the dialog is
		// closed.
		JDialog dialogfenster = new JDialog( screen, "Übungsauswertung", true );
		JScrollPane scrollPane = new JScrollPane( table );
		dialogfenster.setLayout( new BorderLayout() );
		dialogfenster.add( lbAu, BorderLayout.NORTH );
		dialogfenster.add( scrollPane, BorderLayout.CENTER );
		dialogfenster.add( boxInfos, BorderLayout.SOUTH );
		
		// The dialog sits inside the main window with a 50 pixel margin on each side: an 800 by
		// 480 window at 560, 300 gives 700 by 380 at 610, 350.
		Rectangle rechteck = new Rectangle( screen.getBounds() );
		rechteck.x += 50;
		rechteck.y += 50;
		rechteck.width -= 100;
		rechteck.height -= 100;
		
		dialogfenster.setBounds( rechteck );
		dialogfenster.setResizable( false );
		// Beim Schließen freigeben, denn jeder Aufruf baut einen neuen Dialog
		dialogfenster.setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );
		dialogfenster.setVisible( true );
    }


	// Die Informationsseite über BruNo
	public void taskAbout(){
	
		// HTML shown in a read-only text pane.
		String htmlInfo = "<html> <body>";
		htmlInfo += "<h1>Informationen zum Programm BruNo</h1>";
		htmlInfo += "<h2>Was ist BruNo?</h2>";
		htmlInfo += "<p>BruNo ist <b>ein Übungsprogramm</b> zu den Themenbereichen Teilbarkeit und Bruchrechnung einschließlich Dezimalbrüchen. ";
		htmlInfo += "Um BruNo sinnvoll einsetzen zu können, müssen zuvor die entsprechenden mathematischen Kenntnisse (im Mathematikunterricht) ";
		htmlInfo += "erworben werden. Insofern ist BruNo <b>kein Lernprogramm</b>! Die Vermittlung der Inhalte muss zuvor im Unterricht erfolgt sein.<br></p>";
		htmlInfo += "<h2>Wie kann man BruNo gewinnbringend einsetzen?</h2>";
		htmlInfo += "<p>BruNo ist so konzipiert, dass es sich sowohl für die Einsatz im Mathematikunterricht eignet als auch für den unterrichtsbegleitenden ";
		htmlInfo += "Einsatz zu Hause. Ein sinnvoller häuslicher Einsatz knüpft an die Behandlung des entsprechenden Inhalts im Unterricht an. Ein vorbereitendes ";
		htmlInfo += "Lernen auf noch nicht im Unterricht behandelte Inhalte empfehle ich nicht.</p>";
		htmlInfo += "<p>Einige <b>Tipps zum konkreten Üben mit BruNo:</b></p>";
		htmlInfo += "<ul>";
		htmlInfo += "<li> <b>Übungsdauer:</b> Effektiv ist es, wenn man regelmäßig eine bestimmte Zeit mit BruNo übt (z.B. täglich 10-15 min). ";
		htmlInfo += "Weniger gewinnbringend ist es, wenn man in größeren Zeitabständen eine sehr lange Zeit am Stück übt. Mehr als 30 min am Stück ";
		htmlInfo += "sollte man zu Hause nicht mit BruNo verbringen. <u>Tipp:</u> Wenn man den Menüpunkt \'Auswertung\' aufruft, bekommt man auch die Übungszeit angezeigt.</li>";
		htmlInfo += "<li> <b>Anzahl der Aufgaben:</b> Was für die Übungsdauer gilt, gilt entsprechend für die Aufgaben: Nicht zu viele Aufgaben von ";
		htmlInfo += "einem Aufgabentyp bearbeiten. Aber: Auch nicht zu viel zwischen den Aufgaben hin und her springen! Ein gutes Maß sind 30 Aufgaben ";
		htmlInfo += "pro Aufgabentyp. Das Programm informiert einen auch darüber, wenn man 30 Aufgaben bearbeitet hat.</li>";
		htmlInfo += "<li> <b>Schwierigkeitsgrad:</b> Für jeden Aufgabentyp gibt es drei Schwierigkeitsstufen, die man selbst wählen kann. Hier sollte man ";
		htmlInfo += "seinen Fähigkeiten gemäß selbst entscheiden. Eine Möglichkeit besteht darin, z.B. 30 Aufgaben eines Typs zu bearbeiten und dabei die ";
		htmlInfo += "Schwierigkeit zu steigern. Etwa so: 15 leichte Aufgaben, 10 mittelschwere und 5 schwere.</li>";
		htmlInfo += "<li> <b>Auswertung:</b> Man sollte die Übungszeit beenden, indem man sich die Auswertung ansieht. Um den Übungserfolg sichtbar zu ";
		htmlInfo += "machen, empfiehlt sich ein <b>Trainingstagebuch</b>, wo man jeweils einträgt, an welchem Tag man wie lange geübt hat und dort auch ";
		htmlInfo += "die Übungsauswertung notiert. </li>";
		htmlInfo += "<h2>Wie bedient man BruNo</h2>";
		htmlInfo += "<p>Bruno ist im wesentlichen selbsterklärend. Über das Menü erreicht man alle Funktionen und Aufgabentypen, die wiederum selbsterklärend ";
		htmlInfo += "sind. Darum hier nur zwei Hinweise zur Bedienung:</p>";
		htmlInfo += "<ul>";
		htmlInfo += "<li> Beim Lösen der einzelnen Aufgaben braucht man die Maus nicht. Mit Hilfe der [Tab]-Taste kann man der Reihe nach durch die Eingabefelder ";
		htmlInfo += "und den Button springen und mit der [Leer]-Taste oder der [Enter]-Taste den Knopf (Button) betätigen. Das geht schneller als die Bedienung mit der Maus.</li>";
		htmlInfo += "<li> Die Auswahl eines neuen Aufgabentyps über das Menü ist nur dann möglich, wenn die aktuell gestellte Aufgabe bearbeitet wurde! Solange ";
		htmlInfo += "der Button die Aufschrift \'Ergebnis prüfen\' trägt, kann kein neuer Aufgabentyp ausgewählt werden. Das Menü ist währenddessen deaktiviert.</li>";
		htmlInfo += "</ul>";
		htmlInfo += "<h2>Technische Informationen</h2>";
		htmlInfo += "<p>BruNo ist eine so genannte Java-Applikation, d.h. ein Programm, das zur Ausführung eine Java Laufzeitumgebung (Java Runtime Environment, JRE) ";
		htmlInfo += "benötigt. Es wurde kompiliert mit \'OpenJDK 1.8.0\' (August 2020) und läuft auf allen Betriebssystemen, auf denen ";
		htmlInfo += "die JRE in der Version 8.0 (oder höher) installiert ist.</p>";
		htmlInfo += "<p><font size=-1>BruNo Version 1.01  -   &copy; Erika Muster (<u><font color=blue>www.lernprogramm.example</font></u>)</font></p>";
		htmlInfo += "</body> </html>";
		

		Font font = new Font( "SansSerif", Font.PLAIN, 10 );
		
		JDialog dialogfenster = new JDialog( screen, "Informationen über BruNo", true );
		JTextPane textpane = new JTextPane();
		textpane.setFont( font );
		// The content type is set before setText, so the string is parsed as HTML instead of shown
		// as plain text.
		textpane.setContentType( "text/html" );
		textpane.setEditable( false );
		
		// Hier wird der HTML-String eingesetzt
		textpane.setText( htmlInfo );
		// Cursor an den Anfang, sonst folgt der Bildlauf beim Anzeigen dem Cursor ans Textende
		textpane.setCaretPosition( 0 );
		
		JScrollPane scrollPane = new JScrollPane( textpane );
		// Sets the scroll position to the top right after the text is loaded; with the caret at 0
		// it stays there when the dialog is shown, so the dialog opens at the heading.
		scrollPane.getVerticalScrollBar().setValue ( 0 ); // ganz oben nach Aufbau platzieren
		dialogfenster.add( scrollPane );
		
		// Dialog innerhalb des Hauptfensters mit 50 Px. Rand
		Rectangle rechteck = new Rectangle( screen.getBounds() );
		rechteck.x += 50;
		rechteck.y += 50;
		rechteck.width -= 100;
		rechteck.height -= 100;
		
		// Same 50 pixel inset as the evaluation dialog.
		dialogfenster.setBounds( rechteck );
		dialogfenster.setResizable( false );
		// Beim Schließen freigeben, denn jeder Aufruf baut einen neuen Dialog
		dialogfenster.setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );
		dialogfenster.setVisible( true );
   }


}
