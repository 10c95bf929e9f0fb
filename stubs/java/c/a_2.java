// Stand-in for the closed cloud-game SDK's decode observer type (obfuscated c.a_2); the callers only pass it on.
package c;

public interface a_2 {
}
