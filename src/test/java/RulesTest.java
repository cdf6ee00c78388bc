/*
 * Checks the number helpers of Numb, the fraction arithmetic of Bruch, and the text that JStack
 * reads from its label and field boxes, each with small worked values. The Numb cases cover gcd
 * and lcm, primes, factor and set strings in the forms a pupil types, and the cleaning of decimal
 * and percent strings. The Bruch cases show that equals compares the written parts while
 * equalsValue and compareTo compare values. The JStack case shows that toString also sets whether
 * a field can be edited.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import javax.swing.Box;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * The number, fraction and box rules that the tasks rest on.
 */
class RulesTest {

	@Test
	void numb() {
		assertEquals( 6, Numb.ggT( 12, 18 ) );
		// A negative argument is accepted and gives a positive result.
		assertEquals( 1, Numb.ggT( -7, 9 ) );
		assertEquals( 12, Numb.kgV( 4, 6 ) );
		assertEquals( 35, Numb.kgV( 5, 7 ) );

		assertTrue( Numb.isPrim( 2 ) && Numb.isPrim( 97 ) );
		assertFalse( Numb.isPrim( 1 ) || Numb.isPrim( 25 ) || Numb.isPrim( 91 ) );
		// nextPrim gives the smallest prime strictly greater than its argument.
		assertEquals( 2, Numb.nextPrim( 1 ) );
		assertEquals( 3, Numb.nextPrim( 2 ) );
		assertEquals( 17, Numb.nextPrim( 13 ) );

		assertEquals( "2*2*3*5", Numb.PfzString( 60 ) );
		assertEquals( "97", Numb.PfzString( 97 ) );
		// 1 has no prime factors and is written as 1.
		assertEquals( "1", Numb.PfzString( 1 ) );

		assertEquals( "{1;2;3;4;6;12}", Numb.TeilerString( 12 ) );
		assertEquals( "{1;3;9}", Numb.TeilerString( 9 ) );
		assertEquals( "{1}", Numb.TeilerString( 1 ) );
		assertEquals( "{3;6;9;12}", Numb.VielfachString( 3, 4 ) );

		assertTrue( Numb.isFaktorString( "2 * 3*5" ) );
		assertFalse( Numb.isFaktorString( "2**3" ) || Numb.isFaktorString( "*2" ) || Numb.isFaktorString( "2*a" ) || Numb.isFaktorString( "" ) );
		assertEquals( "2*3*5", Numb.sortedFaktorString( "5*2*3" ) );
		assertEquals( "7", Numb.sortedFaktorString( "7" ) );

		// Commas and semicolons both separate elements; without braces, sortedMengenString joins
		// with commas.
		assertTrue( Numb.isMengenString( "{1; 2,3}" ) );
		assertFalse( Numb.isMengenString( "1;2" ) || Numb.isMengenString( "{}" ) || Numb.isMengenString( "{1;;2}" ) || Numb.isMengenString( "{1;x}" ) );
		assertEquals( "{1;2;3}", Numb.sortedMengenString( "{3, 1;2}" ) );
		assertEquals( "1,2,3", Numb.sortedMengenString( "1;2;3" ) );

		// cleanDeziString writes a comma, drops leading and trailing zeros, and adds a leading 0
		// where needed; cleanProzString leaves input without a % sign unchanged.
		assertEquals( "0,75", Numb.cleanDeziString( "0.750" ) );
		assertEquals( "7,5", Numb.cleanDeziString( "007,50" ) );
		assertEquals( "2", Numb.cleanDeziString( "2.0" ) );
		assertEquals( "0,5", Numb.cleanDeziString( ",5" ) );
		assertEquals( "0", Numb.cleanDeziString( "0" ) );
		assertEquals( "87,5%", Numb.cleanProzString( " 087.50% " ) );
		assertEquals( "12.50", Numb.cleanProzString( "12.50" ) );
	}

	@Test
	void bruch() {
		assertEquals( "3/4", new Bruch( 6, 8 ).getKern().toString() );
		// equals compares the written parts, so an unreduced fraction differs from its reduced
		// form.
		assertFalse( new Bruch( 1, 2 ).equals( new Bruch( 2, 4 ) ) );
		assertTrue( new Bruch( 1, 2 ).equalsValue( new Bruch( 2, 4 ) ) );
		// a set finds an equal fraction held by another object
		assertTrue( new HashSet<>( Arrays.asList( new Bruch( 1, 2 ) ) ).contains( new Bruch( 1, 2 ) ) );
		assertEquals( 1, new Bruch( 1, 2 ).compareTo( new Bruch( 1, 3 ) ) );
		assertEquals( -1, new Bruch( 1, 3 ).compareTo( new Bruch( 1, 2 ) ) );
		assertEquals( 0, new Bruch( 2, 4 ).compareTo( new Bruch( 1, 2 ) ) );
		// add and sub bring both to the kgV of the denominators and do not reduce
		assertEquals( "3/6", new Bruch( 1, 6 ).add( new Bruch( 1, 3 ) ).toString() );
		assertEquals( "7/12", new Bruch( 3, 4 ).sub( new Bruch( 1, 6 ) ).toString() );
		// mult and div do not reduce either.
		assertEquals( "6/12", new Bruch( 2, 3 ).mult( new Bruch( 3, 4 ) ).toString() );
		assertEquals( "10/12", new Bruch( 2, 3 ).div( new Bruch( 4, 5 ) ).toString() );
	}

	@Test
	void jstackToString() {
		JStack s = new JStack();
		assertEquals( "3/8", s.toString( s.label( new Bruch( 3, 8 ) ) ) );
		// The label's trailing space is trimmed.
		assertEquals( "T(6) =", s.toString( s.label( "T(6) = " ) ) );
		// A field made from Bruch.NULL reads as a bare slash.
		assertEquals( "/", s.toString( s.tField( Bruch.NULL ) ) );
		assertEquals( "2/5", s.toString( s.tField( new Bruch( 2, 5 ) ) ) );
		Box field = s.tField( " 7 ", 3 );
		// The text field is the box's second component.
		JTextField text = (JTextField) field.getComponent( 1 );
		try {
			// toString sets the field's editable state from the static flag, so the flag is reset
			// in finally to keep other tests unaffected.
			JStack.editableField = false;
			assertEquals( "7", s.toString( field ) );
			assertFalse( text.isEditable() );
			JStack.editableField = true;
			s.toString( field );
			assertTrue( text.isEditable() );
		}
		finally {
			JStack.editableField = true;
		}
	}
}
