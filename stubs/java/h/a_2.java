// Stand-in for the closed cloud-game SDK's decoder image observer type (obfuscated h.a_2).
package h;

public interface a_2 {
    void onDecoderException();

    void onFirstFrameRendered();
}
