package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.CodecSpecificDataUtil;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.ArrayList;
import java.util.List;

/** Avc configuration data. */
public final class AvcConfig {

  /**
   * Parses AVC configuration data.
   *
   * @param data A {@code ParsableBuffer}, whose read position points to the start of the
   *     configuration record.
   * @return A parsed representation of the AVC configuration data.
   * @throws MediaParseException If the data cannot be parsed as AVC configuration data.
   */
  public static AvcConfig parse(ParsableByteArray data) throws ParserException {
    try {
      // Skip the four leading header bytes.
      data.skipBytes(4);
      // The low two bits hold the length minus one, giving 1, 2 or 4. A length of 3 is rejected.
      int nalUnitLengthFieldLength = (data.readUnsignedByte() & 0x03) + 1;
      if (nalUnitLengthFieldLength == 3) {
        throw new IllegalStateException();
      }
      List<byte[]> initializationData = new ArrayList<>();
      // Only the low five bits give the SPS count. The PPS count uses the whole byte.
      int numSequenceParameterSets = data.readUnsignedByte() & 0x1F;
      for (int i = 0; i < numSequenceParameterSets; i++) {
        initializationData.add(buildNalUnit(data));
      }
      int numPictureParameterSets = data.readUnsignedByte();
      for (int j = 0; j < numPictureParameterSets; j++) {
        initializationData.add(buildNalUnit(data));
      }

      int width = -1;
      int height = -1;
      float pixelWidthHeightRatio = 1;
      String codecs = null;
      // Width, height, pixel ratio and codec string come from the first SPS only. Without an SPS
      // they stay -1, -1, 1 and null.
      if (numSequenceParameterSets > 0) {
        byte[] sps = initializationData.get(0);
        NalUnitUtil.SpsData spsData =
            NalUnitUtil.parseSpsNalUnit(initializationData.get(0), nalUnitLengthFieldLength, sps.length);
        width = spsData.width;
        height = spsData.height;
        pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
        codecs = CodecSpecificDataUtil.buildAvcCodecString(spsData.profileIdc, spsData.constraintsFlagsAndReservedZero2Bits, spsData.levelIdc);
      }
      return new AvcConfig(
          initializationData, nalUnitLengthFieldLength, width, height, pixelWidthHeightRatio, codecs);
    } catch (ArrayIndexOutOfBoundsException e) {
      throw ParserException.createForMalformedContainer("Error parsing AVC config", e);
    }
  }

  /** List of initialization data, each entry a NAL unit with a start code prefix. */
  public final List<byte[]> initializationData;

  /** The length of NALU when stored as a length prefixed field. */
  public final int nalUnitLengthFieldLength;

  /** The width, or -1 if not known. */
  public final int width;

  /** The height, or -1 if not known. */
  public final int height;

  /** The ratio of the pixel width to the pixel height, or 1 if not known. */
  public final float pixelWidthHeightRatio;

  /** The codec string, or null if not known. */
  public final String codecs;

  public AvcConfig(
      List<byte[]> initializationData,
      int nalUnitLengthFieldLength,
      int width,
      int height,
      float pixelWidthHeightRatio,
      String codecs) {
    this.initializationData = initializationData;
    this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    this.width = width;
    this.height = height;
    this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    this.codecs = codecs;
  }

  /**
   * Reads a 16-bit length, then that many bytes, and returns them after the 4-byte start code.
   * Length 10 gives 14 bytes. The read position ends just after the unit.
   */
  public static byte[] buildNalUnit(ParsableByteArray data) {
    int length = data.readUnsignedShort();
    // The offset is taken before skipping, because the skip moves the position past the unit.
    int offset = data.getPosition();
    data.skipBytes(length);
    byte[] source = data.getData();
    byte[] startCode = NalUnitUtil.NAL_START_CODE;
    byte[] nalUnit = new byte[length + 4];
    System.arraycopy(startCode, 0, nalUnit, 0, 4);
    System.arraycopy(source, offset, nalUnit, 4, length);
    return nalUnit;
  }
}
