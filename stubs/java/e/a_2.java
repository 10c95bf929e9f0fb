// Stand-in for the closed cloud-game SDK's logger holder (obfuscated e.a_2): the connection and decoder loggers.
package e;

public class a_2 {
    public static final b_2 a = new b_2("CloudConnect");
    public static final b_2 c = new b_2("CloudDecoder");
}
