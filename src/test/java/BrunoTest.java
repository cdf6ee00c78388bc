/*
 * Drives the exercise program through its Swing menus, button and text fields, and checks each
 * kind of task. Each test reads the numbers from the task boxes, works out the right answer itself
 * and types it in. start() builds a fresh program for every test, and close() disposes it
 * afterwards. act() runs a click on the event thread while the test thread polls for modal
 * dialogs, collects their parts and disposes them, so a message box never blocks the run. The
 * helpers read and fill boxes, compute answers, and repeat a task type until enough different
 * kinds have come up.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * One test for each job: the program is started as main() starts it and driven through its menu
 * items, text fields and button; the expected answers are worked out from the numbers shown.
 */
class BrunoTest {

	/**
	 * Created anew before each test on the event thread and disposed after it.
	 */
	Bruno b;

	/**
	 * Answering routine for until(): it types the right answer and returns a key naming the kind
	 * of task it met, so until() can count distinct kinds.
	 */
	interface Step {
		String run() throws Exception;
	}

	@BeforeEach
	void start() throws Exception {
		// Swing components are built on the event thread; invokeAndWait blocks until b and its
		// screen exist, so the test body never sees a null b.
		SwingUtilities.invokeAndWait( () -> { b = new Bruno(); b.setMenu(); b.setScreen(); } );
	}

	@AfterEach
	void close() throws Exception {
		// Disposing the frame keeps one test's windows from showing in the next, since act() scans
		// Window.getWindows() for showing dialogs.
		SwingUtilities.invokeAndWait( () -> b.screen.dispose() );
	}

	// Runs a user action on the event thread; a modal dialog it opens is closed, and the dialog
	// with all its parts is returned, taken before closing empties a message box.
	List<Component> act( Runnable action ) throws Exception {
		// invokeLater rather than invokeAndWait, because a modal dialog opened by the action would
		// block that call; the latch tells the polling loop when the action has returned.
		CountDownLatch done = new CountDownLatch( 1 );
		// An exception on the event thread is kept here and rethrown on the test thread, so it
		// fails the test instead of being lost.
		Throwable[] error = new Throwable[1];
		List<Component> shown = new ArrayList<>();
		SwingUtilities.invokeLater( () -> {
			try { action.run(); } catch ( Throwable t ) { error[0] = t; } finally { done.countDown(); }
		} );
		// Polls every 50 ms; 400 rounds give the action at least 20 seconds before the test fails.
		for ( int i = 0; !done.await( 50, TimeUnit.MILLISECONDS ); i++ ) {
			assertTrue( i < 400, "the action does not end" );
			for ( Window w : Window.getWindows() ) {
				// While a modal dialog is showing, the action has not returned, so each showing
				// JDialog found here belongs to it.
				if ( w instanceof JDialog && w.isShowing() ) {
					// Gives the dialog time to finish showing before its parts are collected.
					Thread.sleep( 300 );
					// Parts are gathered and the window disposed in one event-thread call;
					// disposing ends the modal loop, so the action can go on and count the latch
					// down.
					SwingUtilities.invokeAndWait( () -> { shown.addAll( all( w, Component.class ) ); w.dispose(); } );
				}
			}
		}
		if ( error[0] != null ) throw new AssertionError( error[0] );
		// null means no dialog appeared, which the tests check with assertNull; the parts of
		// several dialogs from one action are merged into one list.
		return shown.isEmpty() ? null : shown;
	}

	/**
	 * Matches the exact item text and clicks through act(), so a dialog opened by the click is
	 * captured; getItem gives null for separators, which are skipped.
	 */
	List<Component> menu( JMenu m, String name ) throws Exception {
		for ( int i = 0; i < m.getItemCount(); i++ ) {
			JMenuItem item = m.getItem( i );
			if ( item != null && item.getText().equals( name ) ) return act( item::doClick );
		}
		throw new AssertionError( "no menu item " + name );
	}

	List<Component> check() throws Exception {
		// A right or wrong answer that only updates the screen gives null; a hint or reminder
		// gives the message dialog's parts.
		return act( b.button::doClick );
	}

	/**
	 * Depth-first walk that includes c itself, so parts come back in container order; type()
	 * relies on that order to put the numerator first.
	 */
	static <T> List<T> all( Component c, Class<T> type ) {
		List<T> found = new ArrayList<>();
		if ( type.isInstance( c ) ) found.add( type.cast( c ) );
		if ( c instanceof Container ) {
			for ( Component x : ( (Container) c ).getComponents() ) found.addAll( all( x, type ) );
		}
		return found;
	}

	/**
	 * Returns the first match in list order; for a list from act() that is the first such part of
	 * the first dialog.
	 */
	static <T> T first( List<Component> parts, Class<T> type ) {
		for ( Component c : parts ) if ( type.isInstance( c ) ) return type.cast( c );
		throw new AssertionError( "no " + type.getSimpleName() );
	}

	static String message( List<Component> dialog ) {
		// Fails with an AssertionError when the dialog holds no JOptionPane.
		return first( dialog, JOptionPane.class ).getMessage().toString();
	}

	// What a box of the task shows; a fraction reads as "z/n".
	static String text( Box box ) {
		List<String> t = new ArrayList<>();
		for ( JLabel l : all( box, JLabel.class ) ) {
			// Blank labels are skipped, so they add no empty part between the slashes; a box with
			// one label gives just its text.
			if ( !l.getText().trim().isEmpty() ) t.add( l.getText().trim() );
		}
		return String.join( "/", t );
	}

	static int[] nums( String s ) {
		List<Integer> n = new ArrayList<>();
		// Only runs of digits count, so signs, commas and points split numbers: "T(12) =" gives
		// [12] and "3,5" gives [3, 5].
		for ( Matcher m = Pattern.compile( "\\d+" ).matcher( s ); m.find(); ) n.add( Integer.valueOf( m.group() ) );
		return n.stream().mapToInt( Integer::intValue ).toArray();
	}

	// Types the answer into the text fields of a box, numerator first.
	void type( Box box, String... s ) throws Exception {
		SwingUtilities.invokeAndWait( () -> {
			// Fields are filled in the order all() returns them; fields beyond the strings given
			// keep their text.
			List<JTextField> f = all( box, JTextField.class );
			for ( int i = 0; i < s.length; i++ ) f.get( i ).setText( s[i] );
		} );
	}

	void answer( Box box, String... s ) throws Exception {
		// The answer must be checked without any dialog; tests that expect a hint call check()
		// directly instead.
		type( box, s );
		assertNull( check() );
	}

	void solved( int x, int y ) {
		// The result box colour shows the last answer was judged right, and the score label counts
		// x right out of y.
		assertEquals( b.colorOk, b.boxResult.getBackground() );
		assertEquals( " Stand: " + x + " von " + y + " Aufgaben richtig gelöst ", b.lbStand.getText() );
	}

	static long gcd( long x, long y ) {
		return BigInteger.valueOf( x ).gcd( BigInteger.valueOf( y ) ).longValue();
	}

	static long lcm( long x, long y ) {
		// Dividing before multiplying keeps the intermediate value no larger than the result:
		// lcm(4, 6) = 4 / 2 * 6 = 12.
		return x / gcd( x, y ) * y;
	}

	static String[] frac( long z, long n ) {
		// The gcd from BigInteger is never negative, so the sign stays where it was: frac(-3, 6)
		// gives -1 and 2, and frac(0, 6) gives 0 and 1.
		long g = gcd( z, n );
		return new String[] { "" + z / g, "" + n / g };
	}

	static String[] frac( BigDecimal d ) {
		// Reads a decimal as its unscaled value over 10^scale, then reduces: 0.75 is 75/100,
		// giving 3 and 4.
		return frac( d.unscaledValue().longValue(), BigInteger.TEN.pow( d.scale() ).longValue() );
	}

	// A decimal as a pupil may type it: with a point and a trailing zero.
	static String dec( BigDecimal d ) {
		// Trailing zeros are removed, then one decimal place is added back: 0.750 gives 0.7500, 2
		// gives 2.0, and 20, whose scale becomes -1 after stripping, is clamped to 0 and gives
		// 20.0.
		BigDecimal t = d.stripTrailingZeros();
		return t.setScale( Math.max( t.scale(), 0 ) + 1 ).toPlainString();
	}

	// Reduced result of x op y, op as the task shows it.
	static String[] calc( int[] x, String op, int[] y ) {
		// Cross-multiplies in long so that products of two int parts do not overflow: 1/2 + 1/3 =
		// (3 + 2)/6 = 5/6.
		if ( op.equals( "+" ) ) return frac( (long) x[0] * y[1] + (long) y[0] * x[1], (long) x[1] * y[1] );
		if ( op.equals( "-" ) ) return frac( (long) x[0] * y[1] - (long) y[0] * x[1], (long) x[1] * y[1] );
		// Dividing multiplies by the reciprocal: 2/3 : 4/5 = 10/12, reduced to 5 and 6.
		if ( op.equals( ":" ) ) return frac( (long) x[0] * y[1], (long) x[1] * y[0] );
		// Any operator other than the three above is taken as multiplication.
		return frac( (long) x[0] * y[0], (long) x[1] * y[1] );
	}

	// New tasks until the step, which types the right answer, has told 'kinds' different kinds.
	void until( JMenu m, String name, int kinds, Step step ) throws Exception {
		// i counts the tasks so far; every one of them must be solved, so after each check the
		// score must read i of i.
		Set<String> seen = new HashSet<>();
		for ( int i = 1; seen.size() < kinds; i++ ) {
			// Ends the test if the program offers fewer kinds than asked within 99 tasks.
			assertTrue( i < 100 );
			menu( m, name );
			seen.add( step.run() );
			assertNull( check() );
			solved( i, i );
		}
	}

	// Types the result of the fraction task shown, with the operator it shows, and returns that.
	String fractionResult() throws Exception {
		// op[0], op[1] and op[2] hold the left fraction, the operator and the right fraction, and
		// op[4] the answer fields; the operator text becomes the kind key.
		String op = text( b.op[1] );
		type( b.op[4], calc( nums( text( b.op[0] ) ), op, nums( text( b.op[2] ) ) ) );
		return op;
	}

	@Test
	void teilermenge() throws Exception {
		menu( b.menuTeil, "Teilermenge" );
		int n = nums( text( b.op[0] ) )[0];
		List<String> t = new ArrayList<>();
		// Trial division from 1 to n gives the divisors in ascending order.
		for ( int j = 1; j <= n; j++ ) if ( n % j == 0 ) t.add( "" + j );
		type( b.op[4], String.join( ";", t ) );
		// Without the braces the program answers with a hint and does not count the task.
		assertEquals( "Wenn du die Mengenklammern ergänzt, dann stimmt es!", message( check() ) );
		assertEquals( " Stand: Noch keine Aufgabe bearbeitet ", b.lbStand.getText() );
		// The reversed order checks that the set is accepted in any order.
		Collections.reverse( t );
		answer( b.op[4], "{" + String.join( ";", t ) + "}" );
		solved( 1, 1 );
	}

	@Test
	void vielfachenmenge() throws Exception {
		menu( b.menuTeil, "Vielfachenmenge" );
		// The number of multiples asked for comes from the instruction label, the base number from
		// the task box.
		int k = nums( b.lbTodo.getText() )[0];
		int n = nums( text( b.op[0] ) )[0];
		List<String> v = new ArrayList<>();
		for ( int j = 1; j <= k; j++ ) v.add( "" + n * j );
		answer( b.op[4], "{" + String.join( ";", v ) + "}" );
		solved( 1, 1 );
	}

	@Test
	void kgV() throws Exception {
		menu( b.menuTeil, "kgV bestimmen" );
		int[] v = nums( text( b.op[0] ) );
		answer( b.op[4], "" + lcm( v[0], v[1] ) );
		solved( 1, 1 );
	}

	@Test
	void ggT() throws Exception {
		menu( b.menuTeil, "ggT bestimmen" );
		int[] v = nums( text( b.op[0] ) );
		answer( b.op[4], "" + gcd( v[0], v[1] ) );
		solved( 1, 1 );
	}

	@Test
	void primfaktorzerlegung() throws Exception {
		menu( b.menuTeil, "Primfaktorzerlegung" );
		int n = nums( text( b.op[0] ) )[0];
		List<String> f = new ArrayList<>();
		// Trial division by every p from 2 upward; a composite p never divides, because its prime
		// factors were already removed. Inserting at the front types 60 as 5*3*2*2, so the program
		// must accept any order.
		for ( int p = 2; n > 1; p++ ) {
			for ( ; n % p == 0; n /= p ) f.add( 0, "" + p );
		}
		answer( b.op[4], String.join( "*", f ) );
		solved( 1, 1 );
	}

	@Test
	void kuerzen() throws Exception {
		menu( b.menuBruch, "Kürzen" );
		int[] x = nums( text( b.op[0] ) );
		// The fraction is reduced by its gcd, e.g. 12/18 gives 2 and 3 for the numerator and
		// denominator fields.
		answer( b.op[4], frac( x[0], x[1] ) );
		solved( 1, 1 );
	}

	@Test
	void erweitern() throws Exception {
		menu( b.menuBruch, "Erweitern" );
		int k = nums( b.lbTodo.getText() )[0];
		int[] x = nums( text( b.op[0] ) );
		// Both parts are multiplied by the factor read from the instruction label.
		answer( b.op[4], "" + x[0] * k, "" + x[1] * k );
		solved( 1, 1 );
	}

	@Test
	void groessenvergleich() throws Exception {
		// Until a greater first fraction has come up, and one that is not greater.
		until( b.menuBruch, "Größenvergleich", 2, () -> {
			int[] x = nums( text( b.op[0] ) );
			int[] y = nums( text( b.op[4] ) );
			// Compares by cross-multiplying in long: 2/3 against 3/4 compares 8 with 9, giving <.
			int c = Long.compare( (long) x[0] * y[1], (long) y[0] * x[1] );
			type( b.op[2], c < 0 ? "<" : c > 0 ? ">" : "=" );
			return c > 0 ? ">" : "<=";
		} );
	}

	@Test
	void gemischteZahlen() throws Exception {
		until( b.menuBruch, "Gemischte Zahlen", 2, () -> {
			// The instruction text tells the two kinds apart and is returned as the kind key.
			if ( b.lbTodo.getText().contains( "als Bruch" ) ) {
				int w = nums( text( b.op[0] ) )[0];
				int[] r = nums( text( b.op[2] ) );
				// A mixed number such as 3 2/5 becomes (3*5 + 2)/5 = 17/5, then reduced.
				type( b.op[4], frac( (long) w * r[1] + r[0], r[1] ) );
			}
			else {
				int[] x = nums( text( b.op[0] ) );
				// Integer division gives the whole part and the remainder the fraction part: 17/5
				// gives 3 and 2/5.
				type( b.op[2], "" + x[0] / x[1] );
				type( b.op[4], frac( x[0] % x[1], x[1] ) );
			}
			return b.lbTodo.getText();
		} );
	}

	@Test
	void dezimalbrueche() throws Exception {
		until( b.menuBruch, "Dezimalbrüche", 2, () -> {
			if ( b.lbTodo.getText().contains( "als Dezimalbruch" ) ) {
				int[] x = nums( text( b.op[0] ) );
				// divide without a MathContext throws on a quotient that does not terminate, so
				// this path needs denominators that give a finite decimal; 3/8 gives 0.375, typed
				// as 0.3750.
				type( b.op[4], dec( new BigDecimal( x[0] ).divide( new BigDecimal( x[1] ) ) ) );
			}
			else type( b.op[4], frac( new BigDecimal( text( b.op[0] ).replace( ',', '.' ) ) ) );
			return b.lbTodo.getText();
		} );
	}

	@Test
	void prozentzahlen() throws Exception {
		until( b.menuBruch, "Prozentzahlen", 2, () -> {
			if ( b.lbTodo.getText().contains( "als Prozentsatz" ) ) {
				int[] x = nums( text( b.op[0] ) );
				// 3/8 gives 300/8 = 37.5, typed as 37.50%.
				type( b.op[4], dec( new BigDecimal( 100 * x[0] ).divide( new BigDecimal( x[1] ) ) ) + "%" );
			}
			else {
				// 12,5% becomes 12.5, divided by 100 gives 0.125, typed as 1 and 8.
				BigDecimal p = new BigDecimal( text( b.op[0] ).replace( "%", "" ).replace( ',', '.' ) );
				type( b.op[4], frac( p.divide( new BigDecimal( 100 ) ) ) );
			}
			return b.lbTodo.getText();
		} );
	}

	@Test
	void hauptnenner() throws Exception {
		menu( b.menuCalc, "Hauptnenner" );
		int[] x = nums( text( b.op[0] ) );
		int[] y = nums( text( b.op[2] ) );
		// Each fraction is reduced first, so the answer is the lcm of the reduced denominators:
		// 2/4 and 1/6 give lcm(2, 6) = 6.
		answer( b.op[4], "" + lcm( x[1] / gcd( x[0], x[1] ), y[1] / gcd( y[0], y[1] ) ) );
		solved( 1, 1 );
	}

	@Test
	void addierenSubtrahieren() throws Exception {
		// Kept across steps so that the path drawing the hint runs only once.
		boolean[] hint = { false };
		// Kinds: "+", "-" and the reducing hint, given once for an unreduced result.
		until( b.menuCalc, "Addieren/Subtrahieren", 3, () -> {
			int[] x = nums( text( b.op[0] ) );
			int[] y = nums( text( b.op[2] ) );
			long v = lcm( x[1], y[1] );
			// Numerator over the lcm of the denominators, left unreduced, with the sign taken from
			// the operator box.
			long z = x[0] * ( v / x[1] ) + ( text( b.op[1] ).equals( "-" ) ? -1 : 1 ) * y[0] * ( v / y[1] );
			// After the hint has been seen, or when the result is already reduced, the reduced
			// answer is typed and the operator is the kind.
			if ( hint[0] || ( z + "/" + v ).equals( String.join( "/", frac( z, v ) ) ) ) return fractionResult();
			String stand = b.lbStand.getText();
			type( b.op[4], "" + z, "" + v );
			// A correct but unreduced answer must draw the hint without changing the score.
			assertEquals( "Wenn du das Ergebnis noch kürzt, dann stimmt es!", message( check() ) );
			assertEquals( stand, b.lbStand.getText() );
			// Then the reduced answer is typed, and until() checks it as solved.
			fractionResult();
			hint[0] = true;
			return "Kürzen";
		} );
	}

	@Test
	void multiplizieren() throws Exception {
		until( b.menuCalc, "Multiplizieren", 1, this::fractionResult );
	}

	@Test
	void dividieren() throws Exception {
		until( b.menuCalc, "Dividieren", 1, this::fractionResult );
	}

	@Test
	void grundrechenarten() throws Exception {
		// Ends once four different operator texts have appeared.
		until( b.menuCalc, "Grundrechenarten", 4, this::fractionResult );
	}

	@Test
	void schwierigkeit() throws Exception {
		// Each level must draw Teilermenge numbers inside its inclusive range from the row with
		// the same index.
		String[] level = { "mittel", "schwer", "leicht" };
		int[][] range = { { 20, 100 }, { 50, 200 }, { 2, 20 } };
		// The first item of the last menu is taken as the difficulty submenu.
		JMenu sub = (JMenu) b.menuSonst.getItem( 0 );
		for ( int s = 0; s < 3; s++ ) {
			menu( sub, level[s] );
			assertEquals( " Schwierigkeit: " + level[s] + " ", b.lbStufe.getText() );
			for ( int i = 0; i < 3; i++ ) {
				menu( b.menuTeil, "Teilermenge" );
				int n = nums( text( b.op[0] ) )[0];
				assertTrue( n >= range[s][0] && n <= range[s][1], level[s] + ": T(" + n + ")" );
				// The answer is wrong, so it only has to be checked without a dialog; it moves on
				// to the next task.
				answer( b.op[4], "{0}" );
			}
		}
	}

	@Test
	void falscheUndLeereEingabe() throws Exception {
		menu( b.menuTeil, "kgV bestimmen" );
		int[] v = nums( text( b.op[0] ) );
		// Checking an empty field draws a reminder and leaves the task uncounted.
		assertEquals( "Oh, du hast das kgV noch gar nicht eingegeben!", message( check() ) );
		assertEquals( " Stand: Noch keine Aufgabe bearbeitet ", b.lbStand.getText() );
		// One more than the lcm is wrong, so the result label must give the right value and the
		// score must count 0 of 1.
		answer( b.op[4], "" + ( lcm( v[0], v[1] ) + 1 ) );
		assertEquals( b.colorWrong, b.boxResult.getBackground() );
		assertTrue( b.lbResult.getText().endsWith( " " + lcm( v[0], v[1] ) + "." ), b.lbResult.getText() );
		assertEquals( " Stand: 0 von 1 Aufgaben richtig gelöst ", b.lbStand.getText() );
	}

	@Test
	void standUndNote() throws Exception {
		// Index share * 100 / 5 - 5 (at least 0), the share weighted 0.95 under 20 tasks and again under 10.
		String[] note = new String[31];
		note[1] = "ungenügend (6)";
		note[2] = "ausreichend (4-)";
		note[3] = "befriedigend (3-)";
		note[9] = "gut (2)";
		note[10] = "gut (2+)";
		note[20] = "sehr gut (1)";
		for ( int i = 1; i <= 30; i++ ) {
			menu( b.menuTeil, "ggT bestimmen" );
			int[] v = nums( text( b.op[0] ) );
			// Only the first answer is wrong, so after i tasks the score is i - 1 of i, e.g. 1 of
			// 2 at i = 2.
			type( b.op[4], "" + ( gcd( v[0], v[1] ) + ( i == 1 ? 1 : 0 ) ) );
			List<Component> d = check();
			assertEquals( " Stand: " + ( i - 1 ) + " von " + i + " Aufgaben richtig gelöst ", b.lbStand.getText() );
			if ( note[i] != null ) assertEquals( " Note: " + note[i] + " ", b.lbNote.getText() );
			// The thirtieth check of one task type draws a message; every earlier check must show
			// none.
			if ( i == 30 ) assertEquals( "Du hast jetzt 30 Aufgaben von diesem Typ bearbeitet!", message( d ) );
			else assertNull( d );
		}
	}

	@Test
	void auswertung() throws Exception {
		menu( b.menuTeil, "Teilermenge" );
		answer( b.op[4], "{1}" );
		// The level changes between the two task types, so their counts land in different level
		// columns, followed by the total and the percentage.
		menu( (JMenu) b.menuSonst.getItem( 0 ), "mittel" );
		for ( int i = 0; i < 2; i++ ) {
			menu( b.menuTeil, "ggT bestimmen" );
			int[] v = nums( text( b.op[0] ) );
			// i is added to the gcd, so the first answer is right and the second wrong.
			answer( b.op[4], "" + ( gcd( v[0], v[1] ) + i ) );
		}
		String[][] rows = {
			{ "Teilermenge", "0 von 1", "", "", "0 von 1", "0%" },
			{ "ggT bestimmen", "", "1 von 2", "", "1 von 2", "50%" },
			{ "insgesamt", "0 von 1", "1 von 2", "", "1 von 3", "33%" } };
		TimeZone zone = TimeZone.getDefault();
		try {
			// The table is read under two default zones; the duration must start with 00:00: in
			// both, so the zone offset must not shift the elapsed time.
			for ( String z : new String[] { "UTC", "America/New_York" } ) {
				TimeZone.setDefault( TimeZone.getTimeZone( z ) );
				List<Component> d = menu( b.menuSonst, "Auswertung" );
				JTable table = first( d, JTable.class );
				assertEquals( rows.length, table.getRowCount() );
				for ( int r = 0; r < rows.length; r++ ) {
					for ( int c = 0; c < 6; c++ ) assertEquals( rows[r][c], table.getValueAt( r, c ).toString().trim() );
				}
				assertEquals( 2, table.getSelectedRow() );
				boolean timer = false;
				for ( Component c : d ) timer |= c instanceof JLabel && ( (JLabel) c ).getText().startsWith( "Übungsdauer: 00:00:" );
				assertTrue( timer, z );
			}
		}
		finally {
			// The default zone is JVM-wide, so it is restored even when an assertion fails.
			TimeZone.setDefault( zone );
		}
	}

	@Test
	void informationen() throws Exception {
		List<Component> d = menu( b.menuSonst, "Informationen" );
		List<JDialog> dialogs = new ArrayList<>();
		// Exactly one dialog must open, and its scrolled text must start at the top.
		for ( Component c : d ) if ( c instanceof JDialog ) dialogs.add( (JDialog) c );
		assertEquals( 1, dialogs.size() );
		assertTrue( dialogs.get( 0 ).getTitle().startsWith( "Informationen" ) );
		assertEquals( 0, first( d, JScrollPane.class ).getViewport().getViewPosition().y );
	}

	@Test
	void menueGesperrt() throws Exception {
		menu( b.menuTeil, "ggT bestimmen" );
		JMenu[] menus = { b.menuTeil, b.menuBruch, b.menuCalc, b.menuSonst };
		for ( JMenu m : menus ) assertFalse( m.isEnabled() );
		// A mouse press is dispatched straight to the disabled menu, as a user's click would reach
		// it, and must draw a message.
		List<Component> d = act( () -> b.menuBruch.dispatchEvent( new MouseEvent( b.menuBruch, MouseEvent.MOUSE_PRESSED,
			System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1 ) ) );
		assertEquals( "Die aktuelle Aufgabe muss zuerst bearbeitet werden!", message( d ) );
		int[] v = nums( text( b.op[0] ) );
		answer( b.op[4], "" + gcd( v[0], v[1] ) );
		// Solving the current task enables all menus again.
		for ( JMenu m : menus ) assertTrue( m.isEnabled() );
	}

	@Test
	void enterAufDemButton() throws Exception {
		menu( b.menuTeil, "kgV bestimmen" );
		int[] v = nums( text( b.op[0] ) );
		type( b.op[4], "" + lcm( v[0], v[1] ) );
		KeyEvent enter = new KeyEvent( b.button, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n' );
		// The event goes straight to the button's key listeners, so the test does not depend on
		// keyboard focus; Enter must act like a click.
		assertNull( act( () -> { for ( KeyListener l : b.button.getKeyListeners() ) l.keyPressed( enter ); } ) );
		solved( 1, 1 );
	}
}
