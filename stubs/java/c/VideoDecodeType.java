// Stand-in for the closed cloud-game SDK's video decode types: hardware H264/H265 and software H264.
package c;

public enum VideoDecodeType implements b_2 {
    HardH264, HardH265, SoftH264
}
