/*
 * Takes the server base address from the polycontent.server system property, falling back to a
 * local default, and forms contactUrl by appending contact to it.
 */
package config;

public final class AppConfig {
    public static final String SERVER = System.getProperty("polycontent.server", "http://127.0.0.1:18765/");
    public static final String contactUrl = SERVER + "contact";
}
