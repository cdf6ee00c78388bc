public class Numb {
	
	public static int random (int i) {
		// For positive i the result lies in 0 to i - 1.
		return (int)Math.floor (i * Math.random());
	}
	
	public static int random (int min, int max){
		// Both ends are included. Example: min 3, max 5 gives 3 + random(3), so 3, 4 or 5.
		return min + random (max - min + 1);
	}
	
	public static int random (int[] array) {
		return array[random(array.length)];
	}
	
	public static String randomSign (String s) {
		// ein Zufallszeichen als String (ein Zeichen) aus dem übergebenen String werden
		int i = random (s.length());			// Zufallsnummer
		// s must not be empty, otherwise substring fails.
		return s.substring(i, i+1);				// dementsprechene Zeichen holen
	}
	
	public static String cleanDeziString (String s) {
		// vorangehende und abschließende Nullen abschneiden,
		// auch Punkte gegen Kommas austauschen und Leerzeichen entfernen
		
		// manuell ggf. übergebenen String bereinigen
		if (s.trim().equals("")) return s;
		
		// ggf. Punkte durch Komma ersetzen und Leerzeichen entfernen
		StringBuffer sb= new StringBuffer (s.replace(" ", "").replace(".", ","));
		
		// Der String hat mindestens eine Stelle
		// wenn das eine Komma da ist
		if (sb.indexOf(",") > -1) {
			// abschließende Nullen abschneiden.
			while (sb.charAt (sb.length() - 1) == '0') {
				sb = sb.delete (sb.length() - 1, sb.length()); 
			}
		}
		
		// wenn nur noch Komma als letztes Zeichen vorhanden, Komma abschneiden
		if (sb.charAt(sb.length() - 1) == ',') {
			sb = sb.delete (sb.length() - 1, sb.length());
		}

		// führende Nullen abschneiden
		if (sb.length() > 1) {
			while (sb.length() > 0 && sb.charAt(0) == '0') {
				sb = sb.delete(0, 1);
			}
		}

		// Wenn Null mit Nachkommastellen werden vor diese
		// Obige Lösche hätte lediglich ",xxx" dastehen lassen
		// und Leerstring kommt jetzt auch nicht mehr vor.
		if (sb.length() == 0) sb.append('0');
		
		if (sb.charAt(0) == ',') {
			sb.insert(0, '0');
		}
		return sb.toString();
	}
	
	public static String cleanProzString (String s) {
		// Prozentstring bereinigen - vorangehende und abschließende Nullen abschneiden,
		// auch Punkte gegen Kommas austauschen und Leerzeichen entfernen
		// sollte abschließendes Prozentzeichen fehlen, wird nur das hintere Trimmen durchgeführt
		
		String sb = s.trim();
		
		if (sb.equals("")) return sb;
		
		// Without a trailing percent sign only the outer trim is applied.
		if (sb.charAt (sb.length() - 1) == '%') {
			sb = cleanDeziString (sb.substring(0, sb.length() - 1)) + '%';
		}
		return sb;
	}
	
	public static int ggT(int a, int b) {
		// größtgemeinsamen Teiler bestimmen
		a = Math.abs(a);
		b = Math.abs(b);
		int h;
		
		// Euclid's algorithm. Example: 12 and 18 give remainders 12, 6, 0, so 6 is returned.
		do {
			h = a % b;
			a = b;
			b = h;
		} while (h > 0);
		return a;
	}
	
	public static int kgV(int a, int b) {
		// kleinstgemeinsamen Vielfachen bestimmen
		a = Math.abs(a);
		b = Math.abs(b);
		// Example: 4 and 6 give 24 / 2 = 12; the product a * b must fit in an int before the
		// division.
		return a * b / ggT(a, b);
	}
	
	public static boolean isPrim(int i) {
		if (i == 2) return true;
		
		// Wenn Zahl kleiner 2 oder durch Zwei teilbar, dann keine Primzahl
		if (i < 2 || i %2 == 0) return false;
		
		// Diese Schleife stoppt, sobald eine Teilbar - Rest - Null - Bedingung erfüllt wurde
		// Es wird dann "prim" auf "false" gesetzt 
		boolean prim = true;
		// Only odd divisors are tried; the +1 on the square root keeps a factor from being missed
		// when the root is rounded down.
		for (int j = 3, limit = (int)(Math.sqrt(i) + 1); j <= limit && prim; j += 2) {
			if (i %j == 0) prim = false;
		}
		return prim;
	}
	
	public static int nextPrim(int i) { 
		// nächstgrößere Primzahl zurück liefern
		
		if (i < 2) return 2;	// Primzahl größer ist kleinste Primzahl
		
		// nächste ungerade Zahl einstellen
		if (i % 2 == 0 ) i++;
		else i += 2;
		
		// Warten bis Primzahl gefunden
		while (isPrim(i) == false) {
			// nächste ungerade Zahl einstellen
			i += 2;
		}
		return i;
	}

	/**
	 * Example: 60 builds "1*2*2*3*5" and returns "2*2*3*5"; 0 and 1 return "1".
	 */
	public static String PfzString (int i) {
		// Primfaktorzerlegung Bilden
		
		StringBuffer pfz = new StringBuffer ("1");			// Aufbau mit Trennzeichen "*"
		int primToCheck = 2;							// Start mit erster Primzahl
		i = Math.abs (i);								// wer weiß, vielleicht negatives "i" 
		
		while (i > 1) {
			while (i % primToCheck == 0) {
				pfz.append ("*").append (primToCheck);
				i /= primToCheck;
			}
			if (i > 1) {
				// ist der Rest selbst prim, wird er direkt als nächster Teiler genommen
				if (isPrim (i)) primToCheck = i;
				else primToCheck = nextPrim (primToCheck);
			}
		}
		
		// Entferne führende Eins
		if (pfz.length() > 1) pfz = pfz.delete(0, 2);
		
		return pfz.toString();
	}
	
	public static int[] sortedIntArray (int[] zahlen) {

		boolean sortiert = false;
		
		// Sorts in place by bubble sort; the returned array is the same object as the argument.
		if (zahlen.length < 2) return zahlen;
		
		while (sortiert == false) {
			sortiert = true;
			for (int i = 1; i < zahlen.length; i++) {
				if (zahlen[i-1] > zahlen[i]) {
					int getausch = zahlen[i];
					zahlen[i] = zahlen[i-1];
					zahlen[i-1] = getausch;
					sortiert = false;
				}
			}
		}
		return zahlen;
	}

	public static boolean isFaktorString (String s) {
		// Validierung der Primfaktorzerlegung mit "*" als Trennzeichen
		
		// Wenn's leer ist, vorbei...
		if (s.equals("")) return false;
		// ggf. Leerzeichen entfernen
		StringBuffer sb= new StringBuffer (s.replace(" ", "") + "*");
		
		String z = "0123456789";
		int intProperty = 0;					// zur Kontrolle, ob alle Ziffernzeichen i.O.
		boolean prop_FaktorString = true;		// noch kein Fehler gefunden, also i.O.
		
		// doppelte Trennzeichen im String?
		if (sb.indexOf("**") > -1) return false;
		// führendes Trennzeiche im String?
		if (sb.indexOf("*") == 0) return false;
		
		
		int tIndex;
		
		while (sb.indexOf ("*") > 0 && prop_FaktorString) {
			// Zahl abisolieren und danach Filtern
			tIndex = sb.indexOf ("*");
			
			// Wenn irgendein Zeichen nicht in dieser String-Reihe liegt, gibt es einen Fehler
			
			for (int j = 0; j < tIndex; j++) {
				intProperty = z.indexOf (sb.charAt(j)); 
				if (intProperty == -1) prop_FaktorString = false;
			}
			
			sb = sb.delete (0, ++tIndex);		// Reststring zum Nachfolgedurchlauf in Stringbuffer
		}
		return prop_FaktorString;
	}
	
	public static String sortedFaktorString (String s) {
		// liefert String zurück, wobei alle Werte sortiert im String vorliegen, jedoch keine Berechnung stattfindet
		
		if (!isFaktorString (s)) 	return s;					// kein Primfaktorstring, keine Änderungen
		if (s.indexOf("*") == -1)	return s;					// keine Trennzeichen drin, dh. nur eine Zahl enthalten (also auch keine Sortierung notwendig)
		// keine Validierung, da schon geschehen

		// ggf. Leerzeichen entfernen
		StringBuffer sb= new StringBuffer (s.replace(" ", "") + "*");

		// The copy is needed because the counting loop consumes sb.
		StringBuffer temp = new StringBuffer (sb);						// für Manipulationen stoere ich den originalen String 
		
		// Anzahl der Faktoren bestimmen
		int zcount = 0;
		while (sb.indexOf ("*") > 0) {
			++ zcount;
			sb = sb.delete (0, sb.indexOf ("*") + 1);			// String wird sukzesiv verkürzt
		}

		int z[] = new int[zcount];
		sb = temp;
		
		for (int j = 0; j < zcount; j++) {
			int index = sb.indexOf("*");
			z[j] = Integer.valueOf(sb.substring (0, index)).intValue();
			sb = sb.delete (0, index + 1);
		}
		
		z = sortedIntArray(z);

		// sb is empty after parsing and is reused for the output. Example: "5*2*3" gives "2*3*5".
		StringBuffer satzSb = sb;
		satzSb.append (z[0]);
		for (int j = 1; j < zcount; j++) {
			satzSb.append ("*").append (z[j]);
		}
		return satzSb.toString();
	}
	
	public static boolean isMengenString (String s) {
		// Validierung eines Mengenstrings mit "{" und "}" als Anfangs- und Endzeichen
		// "," oder ";" als Trennzeichen
		
		// Wenn's leer ist (auch nur Leerzeichen), vorbei...
		if (s.trim().equals("")) return false;
		// ggf. Leerzeichen entfernen
		s = s.replace(" ", "");
		// ggf. Semikolon durch Komma ersetzen
		s = s.replace(";", ",");
		StringBuffer sb = new StringBuffer (s);
		
		String z = "0123456789";
		int intProperty = 0;					// zur Kontrolle, ob alle Ziffernzeichen i.O.
		boolean prop_MengenString = true;		// noch kein Fehler gefunden, also i.O.
		
		// erstes Zeichen ist "{" und letzes muß "}" sein
		if (!(sb.charAt(0) == '{' && sb.charAt(sb.length()-1) == '}'))
				return false;
		// "{" und "}" entfernen
		sb.delete(0, 1);
		sb.delete(sb.length()-1, sb.length());
		// With a comma appended, "{}" becomes "," and is rejected as a leading separator, so the
		// empty set is not accepted here.
		sb.append(",");						// letzes Trennzeichen fehlt "noch"
		
		// doppelte Trennzeichen im String?
		if (sb.indexOf(",,") > -1) return false;
		// führendes Trennzeiche im String?
		if (sb.indexOf(",") == 0) return false;
		
		int tIndex;
		
		while (sb.indexOf (",") > 0 && prop_MengenString) {
			// Zahl abisolieren und danach Filtern
			tIndex = sb.indexOf (",");
			
			// Wenn irgendein Zeichen nicht in dieser String-Reihe liegt, gibt es einen Fehler
			
			for (int j = 0; j < tIndex; j++) {
				intProperty = z.indexOf (sb.charAt(j)); 
				if (intProperty == -1) prop_MengenString = false;
			}
			
			sb = sb.delete (0, ++tIndex);		// Reststring zum Nachfolgedurchlauf in Stringbuffer
		}
		return prop_MengenString;
	}
	
	public static String sortedMengenString (String s) {
		// liefert String zurück, wobei alle Werte sortiert im String vorliegen, jedoch keine Berechnung stattfindet
		
		// ggf. Leerzeichen entfernen
		s = s.replace(" ", "");
		// ggf. Semikolon durch Komma ersetzen
		s = s.replace(";", ",");
		
		if (!isMengenString (s)) 	return s;					// kein Mengenstring, keine Änderungen
		if (s.indexOf(",") == -1)	return s;					// keine Trennzeichen drin, dh. nur eine Zahl enthalten (also auch keine Sortierung notwendig)
		// keine Validierung notwendig, da kollektiv geschehen


		StringBuffer sb = new StringBuffer (s);

		// Satz kontrollieren
		if (!(sb.charAt(0) == '{' && sb.charAt(sb.length()-1) == '}'))
			return s;
		// "{" und "}" entfernen
		sb.delete(0, 1);
		sb.delete(sb.length() - 1, sb.length());
		sb.append(",");						// letzes Trennzeichen fehlt "noch"

		StringBuffer temp = new StringBuffer (sb);						// für Manipulationen stoere ich den originalen String 
		
		// Anzahl der Elemente bestimmen
		int zcount = 0;
		while (sb.indexOf (",") > 0) {
			++ zcount;
			sb = sb.delete (0, sb.indexOf (",") + 1);			// String wird sukzesiv verkürzt
		}

		int z[] = new int[zcount];
		sb = temp;
		
		for (int j = 0; j < zcount; j++) {
			int index = sb.indexOf(",");
			z[j] = Integer.valueOf(sb.substring (0, index)).intValue();
			sb = sb.delete (0, index + 1);
		}
		
		z = sortedIntArray(z);

		StringBuffer satzSb = sb;
		satzSb.append (z[0]);
		for (int j = 1; j < zcount; j++) {
			satzSb.append (",").append (z[j]);
		}
		satzSb.insert(0, "{");
		satzSb.append("}");
		// The output always uses ";" as separator. Example: "{3,1,2}" gives "{1;2;3}".
		return satzSb.toString().replace(',', ';');
	}
	
	public static String TeilerString (int i) {
		// Teilermenge Bilden
		
		if (i == 0)	return "{ }";

		StringBuffer teiler = new StringBuffer ("{");		// Aufbau mit Trennzeichen ","
		i = Math.abs (i);		// wer weiß, vielleicht negatives "i" 
		
		// die Schleife unten erfasst den einzigen Teiler von 1 nicht
		if (i == 1)	return "{1}";
		
		int maxTest = i;
		
		// Divisors are collected in pairs j and i / j up to the root. Example: 12 adds 1,12 then
		// 2,6 then 3,4 and stops at j = 4; for 9 the root 3 is added only once.
		for (int j = 1; j < maxTest; ++j) {
			maxTest = i / j;
			if (i % j == 0) {
				teiler.append(j).append(",");
				if (j < maxTest) 
					teiler.append(maxTest).append(",");
			}
		}
		// abschließendes Trennzeichen abschneiden
		teiler = teiler.delete(teiler.length()-1, teiler.length());
		teiler.append("}");
		
		String r = sortedMengenString (teiler.toString());
		return r.replace(',', ';');
	}
	
	public static String VielfachString (int i, int j) {
		// die Vielfachen bis max j als Mengenstring zurück liefern
		if (i == 0 || j < 1)	return "{ }";

		StringBuffer vielfach = new StringBuffer ("{");		// Aufbau mit Trennzeichen ","
		i = Math.abs (i);		// wer weiß, vielleicht negatives "i" 
		
		// Bufferaufbau
		for (int k = 1; k < j; ++k) {
			// Example: i = 3, j = 4 gives "{3;6;9;12}".
			vielfach.append(i * k).append(",");
		}
		// letztes Element mit abschließender Klammer
		vielfach.append(i * j).append("}");
		return vielfach.toString().replace(',', ';');
	}
}
