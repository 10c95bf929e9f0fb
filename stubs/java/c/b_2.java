// Stand-in for the closed cloud-game SDK's decoder type (obfuscated c.b_2): the type VideoDecodeType's values have.
package c;

public interface b_2 {
    b_2 HardH264 = VideoDecodeType.HardH264;
    b_2 HardH265 = VideoDecodeType.HardH265;
    b_2 SoftH264 = VideoDecodeType.SoftH264;

    String name();
}
