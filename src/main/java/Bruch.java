public class Bruch implements Comparable<Bruch>, Cloneable {
	public static final Bruch NULL = new Bruch (0, 1);
	private int z;
	private int n;
	
	public Bruch() {
		this.z = 0;
		this.n = 1;
	}
	
	public Bruch(int z, int n) {
		this.z = z;
		this.n = n;
	}
	
	public Bruch(Bruch b) {
		this.z = b.z;
		this.n = b.n;
	}
	
	public int getZ() {
		return z;
	}
	
	public int getN() {
		return n;
	}
	
	public void setZ(int z) {
		this.z = z;
	}
	
	public void setN(int n) {
		// setN stores the absolute value and turns 0 into 1, so a denominator set this way is
		// never zero or negative; the constructors and the direct writes to n in mult and div do
		// not apply this rule.
		this.n = Math.abs(n);
		if (this.n == 0) this.n = 1;
	}
	
	public void setValue(int z, int n) {
		setZ(z);
		setN(n);
	}
	
	public String toString() {
		return z + "/" + n;
	}
	
	public boolean equals(Object o) {
		// Compares numerator and denominator as stored, so 1/2 and 2/4 are not equal here;
		// equalsValue compares the reduced forms instead.
		if (!(o instanceof Bruch)) return false;
		Bruch b = (Bruch) o;
		return (z == b.z && n == b.n) ? true : false;
	}
	
	public int hashCode() {
		// passend zu equals: aus Zähler und Nenner, wie gespeichert
		return 31 * z + n;
	}
	
	public boolean equalsValue(Bruch b) {
		return getKern().equals(b.getKern());
	}
	
	public int compareTo(Bruch b) {
		Bruch c = sub(b);
		// Only the sign of the difference is returned: -1, 0 or 1. Example: 1/2 against 1/3 gives
		// 1/6, so 1.
		return (c.getZ() == 0) ? 0 : c.getZ() / Math.abs(c.getZ());
	}
	
	public Bruch clone() {
		return new Bruch (this);
	}
	
	public Bruch getKern() {
		Bruch a = new Bruch (z, n);
		// Zählen und Nenner mit ggT kürzen
		int x = Numb.ggT (z, n);
		a.z = z / x;
		a.n = n / x;
		return a;
	}
	
	public Bruch getVzw() {
		// Bruch mit entgegengesetztem Vorzeichen erzeugen
		Bruch a = new Bruch (z, n);
		a.setZ (-1 * a.getZ());
		return a;
	}
	
	public Bruch add(Bruch b) {
		// Bruch b addieren 
		
		// neuer Bruch mit ungekürzte Wert und Nenner
		Bruch a = new Bruch (z, n);
		
		// kgV zwischen Nenner bestimmen
		int v = Numb.kgV (b.getN(), a.getN());
		
		int x = v /a.getN();		// Faktor für Zähler des 1. Bruches
		a.setZ (a.getZ() * x);
		
		x = v / b.getN();		// Faktor für Zähler des 2. Bruches
		a.setZ (a.getZ() + b.getZ() * x);
		
		a.setN (v);
		
		return a;
	}
	
	public Bruch sub (Bruch b) {
		// Subtraction adds b with its sign flipped.
		return add (b.getVzw());
	}
	
	public Bruch mult(Bruch b) {
		// Bruch b multiplizieren
		Bruch a = new Bruch (z, n);
		a.setZ (a.getZ() * b.getZ());
		a.n = a.getN() * b.getN();
		return a;
	}
	
	public Bruch div (Bruch b) {
		// Dividieren durch Multiplizieren mit Kehrwert
		Bruch a = new Bruch (z, n);
		a.setZ (a.getZ() * b.getN());
		a.n = a.getN() * b.getZ();
		return a;
	}
}
