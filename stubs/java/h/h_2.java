// Stand-in for the closed cloud-game SDK's video decoder type (obfuscated h.h_2).
package h;

public interface h_2 {
}
