// Stand-in for the closed cloud-game SDK's DecoderImageObserver: told of decoder failure and the first rendered frame.
package h;

public interface DecoderImageObserver extends a_2 {
}
