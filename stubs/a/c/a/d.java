// Stand-in for the client of the online-parameter service, whose server can't be had here: the
// parameters that it would send are read from the Java system properties of the same names.
package a.c.a;

public class d {

	private static final d sInstance = new d();

	public static d c() {
		return sInstance;
	}

	public String d(String key, String defaultValue) {
		return System.getProperty(key, defaultValue);
	}
}
