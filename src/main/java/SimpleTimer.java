import java.util.GregorianCalendar;
import java.util.TimeZone;

public class SimpleTimer {
	private long timeStart;
	private long timeStop;
	private boolean isStopped;
	
	public SimpleTimer() {
		super();
		// The timer is already running after construction.
		start();
	}
	
	public void start() {
		// Start der Stoppuhr
		isStopped = false;
		timeStart = new GregorianCalendar().getTimeInMillis();
		// timeStop equals timeStart until stop is called, so the measured span starts at zero.
		timeStop = timeStart;
	}
	
	public void stop() {
		// Stop der Stoppuhr
		timeStop = new GregorianCalendar().getTimeInMillis();
		isStopped = true;
	}
	
	public String getTime() {
		// Abfage der Zeit, aber erst nach Aufruf der Methode stop
		if (!isStopped) return "Timer wurde nicht gestoppt!";
		long myTime = timeStop - timeStart;
		// %tT liest die Millisekunden als Zeitpunkt in der Zeitzone; deren Versatz wird abgezogen
		myTime -= TimeZone.getDefault().getOffset(myTime);
		return String.format("%tT", myTime);
	}
	
	public String getSec() {
		// Abfage der Zeit in Sekunden, aber erst nach Aufruf der Methode stop
		if (!isStopped) return "Timer wurde nicht gestoppt!";
		long myTime = timeStop - timeStart;
		// Gives seconds and the millisecond part. Example: 2345 ms gives "2,345".
		return String.format("%ts,%tL", myTime, myTime);
	}
}
