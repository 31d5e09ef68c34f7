/*
 * Defines protobuf lite messages for opening a connection: a twelve-field client request, a reply
 * and a heartbeat reply that nest a PbCommon.RspHead, a record of one string and four uint64
 * values, a four-field update request, and a two-valued enum. Each message comes either from its
 * PARSER, which reads tagged fields from a CodedInputStream and keeps unrecognised bytes, or from
 * its nested Builder, whose buildPartial copies values and presence bits into a new message. Each
 * optional field's presence is one bit of an int. writeTo and getSerializedSize emit only fields
 * whose bit is set, then the kept unknown bytes. String fields hold a String or a ByteString and
 * convert lazily.
 */
package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Protobuf messages of the socket handshake, the heartbeat and the online status.
 */
public final class PbHandShake {
  /**
   * Only the nested types and static members are used; nothing here calls this private
   * constructor, so no instance of the outer class is created.
   */
  private PbHandShake() {}
  /**
   * No message here declares extensions, so there is nothing to add. The parsers still accept a
   * registry and hand it on to nested reads such as the response head.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Whether a user is connected.
   */
  public static enum OnlineStatus
    implements Internal.EnumLite
  {
    /**
     * Each constant passes two numbers. The constructor discards the first and keeps the second as
     * the wire number, so kNotOnline reports 0 and kOnline reports 1 from getNumber.
     */
    kNotOnline(0, 0),  kOnline(1, 1);
    
    /**
     * int constants equal to the wire numbers, for code that holds a raw int, such as an int
     * switch, where the enum constants themselves can't serve as case labels.
     */
    public static final int kNotOnline_VALUE = 0;
    public static final int kOnline_VALUE = 1;
    
    /**
     * Only paramInt2 is stored; paramInt1 has no effect on any behaviour of the enum.
     */
    private OnlineStatus(int paramInt1, int paramInt2)
    {
      value = paramInt2;
    }
    
    /**
     * Reverse mapping from wire number to constant. Any number outside 0 and 1, for instance 2
     * sent by a peer with a larger enum, yields null rather than throwing, so a caller must check
     * for null before using the result.
     */
    public static OnlineStatus valueOf(int paramInt)
    {
      switch (paramInt)
      {
      default: 
        return null;
      case 0: 
        return kNotOnline;
      case 1: 
        return kOnline;
      }
    }
    
    /**
     * Exposes the lookup the protobuf runtime uses when it meets this enum inside a message.
     * Lookups go through valueOf(int), so unknown numbers give null there too.
     */
    public static Internal.EnumLiteMap<OnlineStatus> internalGetValueMap()
    {
      return internalValueMap;
    }
    
    /**
     * Stateless anonymous map: it holds no table of its own and delegates each lookup.
     */
    private static Internal.EnumLiteMap<OnlineStatus> internalValueMap = new Internal.EnumLiteMap<OnlineStatus>()
    {
      @Override
      public PbHandShake.OnlineStatus findValueByNumber(int paramAnonymousInt)
      {
        return PbHandShake.OnlineStatus.valueOf(paramAnonymousInt);
      }
    };
    private final int value;
    
    /**
     * Returns the number kept by the constructor, which is the value written to the wire, not the
     * constant's ordinal position.
     */
    @Override
    public final int getNumber()
    {
      return value;
    }
    
  }

  /**
   * Read-only view shared by the message and its Builder, so code can accept either. A has-method
   * reports the field's presence bit. The matching getter still returns a value when that bit is
   * clear, namely the empty or zero default.
   */
  public interface C2SHandshakeReqOrBuilder extends
      MessageLiteOrBuilder {

    // optional string token = 1;
    boolean hasToken();
    /**
     * Both accessors of a string field read one stored value. The bytes form is what writeTo puts
     * on the wire, and the String form is its UTF-8 decoding.
     */
    String getToken();
    ByteString
        getTokenBytes();

    // optional uint64 random = 2;
    boolean hasRandom();
    /**
     * uint64 values arrive in a signed Java long, so wire values above Long.MAX_VALUE read as
     * negative: 2^64-1 reads as -1. Compare such values with Long.compareUnsigned rather than with
     * < or >.
     */
    long getRandom();

    // optional uint64 timestamp = 3;
    boolean hasTimestamp();
    long getTimestamp();

    // optional string device_id = 4;
    boolean hasDeviceId();
    String getDeviceId();
    ByteString
        getDeviceIdBytes();

    // optional uint32 os = 5;
    boolean hasOs();
    /**
     * uint32 is carried in a signed int, so a wire value of 2^31 reads as Integer.MIN_VALUE.
     */
    int getOs();

    // optional string app_version = 6;
    boolean hasAppVersion();
    String getAppVersion();
    ByteString
        getAppVersionBytes();

    // optional string lang = 7;
    boolean hasLang();
    String getLang();
    ByteString
        getLangBytes();

    // optional int32 tz = 8;
    boolean hasTz();
    /**
     * tz is a signed int32, so negative values are legal. Each negative value costs ten bytes on
     * the wire, because it is sign-extended to 64 bits before varint encoding.
     */
    int getTz();

    // optional string locale = 9;
    boolean hasLocale();
    String getLocale();
    ByteString
        getLocaleBytes();

    // optional uint32 version_code = 10;
    boolean hasVersionCode();
    int getVersionCode();

    // optional string device_token = 11;
    boolean hasDeviceToken();
    String getDeviceToken();
    ByteString
        getDeviceTokenBytes();

    // optional bytes digest = 12;
    boolean hasDigest();
    /**
     * digest has no String accessor: the bytes are kept as given, with no UTF-8 decoding or
     * checking.
     */
    ByteString getDigest();
  }
  /**
   * First request on a new connection: the login token and the device, app and locale data.
   */
  public static final class C2SHandshakeReq extends
      GeneratedMessageLite
      implements C2SHandshakeReqOrBuilder {
    // Use C2SHandshakeReq.newBuilder() to construct.
    private C2SHandshakeReq(GeneratedMessageLite.Builder builder) {
      // Takes the unknown bytes the builder collected. The field values and presence bits are
      // copied in afterwards by Builder.buildPartial, so this message is incomplete until that
      // method returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to make the default instance. The final unknownFields still
     * has to be assigned here, and initFields fills the fields right after.
     */
    private C2SHandshakeReq(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    /**
     * One shared empty message per class, returned by getDefaultInstance. Builder.mergeFrom
     * compares against it by identity so that merging it is skipped.
     */
    private static final C2SHandshakeReq defaultInstance;
    public static C2SHandshakeReq getDefaultInstance() {
      return defaultInstance;
    }

    public C2SHandshakeReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bytes of fields this class doesn't recognise, kept as read so that writing the message back
     * passes them on. writeTo appends them after the known fields.
     */
    private final ByteString unknownFields;
    /**
     * Parses one message field by field. Each tag is the field number shifted left three bits plus
     * a wire type: tag 34 is field 4 (4<<3 = 32) with wire type 2, length-delimited, and tag 40 is
     * field 5 with type 0, a varint. A repeated occurrence of a field overwrites the earlier
     * value, so the last one read wins.
     */
    private C2SHandshakeReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults go in first, so any field missing from the input holds an empty string, zero or
      // ByteString.EMPTY rather than null.
      initFields();
      int mutable_bitField0_ = 0;
      // Sink for unrecognised fields. parseUnknownField re-encodes each one here so it can be
      // written back unchanged.
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input, or its current limit, is exhausted; that is how the
          // loop ends on well-formed data.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches a switch by value, so placing default first doesn't shadow the numbered
            // cases. parseUnknownField copies the field into the sink and returns false on an
            // end-group tag, which also stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited. The raw bytes are stored without decoding, so
            // invalid UTF-8 doesn't fail the parse; decoding waits for getToken.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              token_ = bs;
              break;
            }
            // Tag 16 is field 2 as a varint (2<<3 = 16). readUInt64 returns all 64 bits in a long.
            case 16: {
              bitField0_ |= 0x00000002;
              random_ = input.readUInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              timestamp_ = input.readUInt64();
              break;
            }
            // Tag 34 is field 4, device_id, kept as raw bytes like the token.
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              deviceId_ = bs;
              break;
            }
            // Tag 40 is field 5 as a varint. readUInt32 keeps only the low 32 bits, so a larger
            // value sent by a peer is truncated.
            case 40: {
              bitField0_ |= 0x00000010;
              os_ = input.readUInt32();
              break;
            }
            case 50: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              appVersion_ = bs;
              break;
            }
            case 58: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              lang_ = bs;
              break;
            }
            // Tag 64 is field 8 (8<<3 = 64) as a varint. readInt32 treats the value as signed, so
            // a ten-byte sign-extended negative decodes back to its int.
            case 64: {
              bitField0_ |= 0x00000080;
              tz_ = input.readInt32();
              break;
            }
            case 74: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000100;
              locale_ = bs;
              break;
            }
            // Tag 80 is field 10 as a varint, read the same way as os.
            case 80: {
              bitField0_ |= 0x00000200;
              versionCode_ = input.readUInt32();
              break;
            }
            // Tag 90 is field 11 (88 + 2), length-delimited.
            case 90: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000400;
              deviceToken_ = bs;
              break;
            }
            // Tag 98 is field 12 (96 + 2). Its presence bit 0x00000800 is 1<<11: in this message,
            // field n uses bit n-1.
            case 98: {
              bitField0_ |= 0x00000800;
              digest_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the error, so Builder.mergeFrom(CodedInputStream)
        // can still merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped as InvalidProtocolBufferException, carrying the partial
        // message too, so callers of the parser see one exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the unknown bytes gathered before an error stay
        // attached to the partial message. A flush failure is ignored, and whatever reached the
        // buffer is still taken.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Entry point for every static parseFrom and parseDelimitedFrom below and for
     * Builder.mergeFrom(CodedInputStream). Each call builds a fresh message through the parsing
     * constructor.
     */
    public static Parser<C2SHandshakeReq> PARSER =
        new com.google.protobuf.AbstractParser<C2SHandshakeReq>() {
      public C2SHandshakeReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new C2SHandshakeReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<C2SHandshakeReq> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits of the built message, set only by the parsing constructor and by
     * Builder.buildPartial. The has-methods and both serializers test it.
     */
    private int bitField0_;
    // optional string token = 1;
    public static final int TOKEN_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Parsing stores bytes, a builder may store either, and
     * the two getters swap it to whichever form they last produced.
     */
    private Object token_;
    public boolean hasToken() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes on the first call and caches the String, but only when the bytes are valid UTF-8.
     * Invalid bytes are decoded again on every call, yielding replacement characters, while the
     * original bytes stay in place, so re-serializing sends them unchanged.
     */
    public String getToken() {
      Object ref = token_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          token_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String to UTF-8 and caches the bytes. getSerializedSize calls this, so
     * after the first size computation the writes reuse the cached form.
     */
    public ByteString
        getTokenBytes() {
      Object ref = token_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        token_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint64 random = 2;
    public static final int RANDOM_FIELD_NUMBER = 2;
    private long random_;
    /**
     * Presence is kept apart from value: a random explicitly set to 0 reports true here and is
     * written, while an unset one is not written at all.
     */
    public boolean hasRandom() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getRandom() {
      return random_;
    }

    // optional uint64 timestamp = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    /**
     * uint64 held in a long; the same unsigned-reading rule as random applies.
     */
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional string device_id = 4;
    public static final int DEVICE_ID_FIELD_NUMBER = 4;
    private Object deviceId_;
    public boolean hasDeviceId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Same lazy decode and cache as getToken, applied to deviceId_.
     */
    public String getDeviceId() {
      Object ref = deviceId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getDeviceIdBytes() {
      Object ref = deviceId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        deviceId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint32 os = 5;
    public static final int OS_FIELD_NUMBER = 5;
    /**
     * Holds the int from readUInt32, so values at or above 2^31 show as negative.
     */
    private int os_;
    public boolean hasOs() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getOs() {
      return os_;
    }

    // optional string app_version = 6;
    public static final int APP_VERSION_FIELD_NUMBER = 6;
    private Object appVersion_;
    public boolean hasAppVersion() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getAppVersion() {
      Object ref = appVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          appVersion_ = s;
        }
        return s;
      }
    }
    public ByteString
        getAppVersionBytes() {
      Object ref = appVersion_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        appVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string lang = 7;
    public static final int LANG_FIELD_NUMBER = 7;
    private Object lang_;
    public boolean hasLang() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getLang() {
      Object ref = lang_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          lang_ = s;
        }
        return s;
      }
    }
    public ByteString
        getLangBytes() {
      Object ref = lang_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        lang_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional int32 tz = 8;
    public static final int TZ_FIELD_NUMBER = 8;
    /**
     * Any int is accepted here; nothing in this class checks a range for tz.
     */
    private int tz_;
    public boolean hasTz() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getTz() {
      return tz_;
    }

    // optional string locale = 9;
    public static final int LOCALE_FIELD_NUMBER = 9;
    private Object locale_;
    public boolean hasLocale() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getLocale() {
      Object ref = locale_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          locale_ = s;
        }
        return s;
      }
    }
    public ByteString
        getLocaleBytes() {
      Object ref = locale_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        locale_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint32 version_code = 10;
    public static final int VERSION_CODE_FIELD_NUMBER = 10;
    private int versionCode_;
    public boolean hasVersionCode() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getVersionCode() {
      return versionCode_;
    }

    // optional string device_token = 11;
    public static final int DEVICE_TOKEN_FIELD_NUMBER = 11;
    private Object deviceToken_;
    public boolean hasDeviceToken() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public String getDeviceToken() {
      Object ref = deviceToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceToken_ = s;
        }
        return s;
      }
    }
    public ByteString
        getDeviceTokenBytes() {
      Object ref = deviceToken_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        deviceToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional bytes digest = 12;
    public static final int DIGEST_FIELD_NUMBER = 12;
    /**
     * ByteString can't be modified, so getDigest returns this reference directly without letting
     * callers change the message.
     */
    private ByteString digest_;
    public boolean hasDigest() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public ByteString getDigest() {
      return digest_;
    }

    /**
     * Sets every field to its default. The parsing constructor calls it before reading, and the
     * static block calls it on the default instance, whose noInit constructor leaves the fields
     * null until then.
     */
    private void initFields() {
      token_ = "";
      random_ = 0L;
      timestamp_ = 0L;
      deviceId_ = "";
      os_ = 0;
      appVersion_ = "";
      lang_ = "";
      tz_ = 0;
      locale_ = "";
      versionCode_ = 0;
      deviceToken_ = "";
      digest_ = ByteString.EMPTY;
    }
    /**
     * Cached result of isInitialized: -1 means not computed yet, 1 true, 0 false. This message has
     * no required fields and no nested messages, so the check always ends with 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each present field in ascending field number, then the kept unknown bytes raw. An
     * absent field writes nothing, so an unset token and one set to the empty string differ on the
     * wire: the latter costs two bytes, a tag and a zero length.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The size is computed and cached first. Its return value is unused, but computing it also
      // swaps every present string field to its cached ByteString, which the writes below reuse.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTokenBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, random_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt64(3, timestamp_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getDeviceIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, os_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getAppVersionBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getLangBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, tz_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getLocaleBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeUInt32(10, versionCode_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getDeviceTokenBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(12, digest_);
      }
      // Unknown fields follow the known ones whatever their numbers, so a re-serialized message
      // may list its fields in a different order than the input had.
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not computed yet. Fields of a built message keep their values afterwards, so the
     * first result stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each present field adds its tag, a length for bytes fields, and the payload. With token
      // "abc" and random 300 set, computeBytesSize gives 1 + 1 + 3 = 5 and computeUInt64Size gives
      // 1 + 2 = 3, because 300 needs a two-byte varint; the total is 8 plus any unknown bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getTokenBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, random_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt64Size(3, timestamp_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getDeviceIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, os_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getAppVersionBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getLangBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(8, tz_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBytesSize(9, getLocaleBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeUInt32Size(10, versionCode_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBytesSize(11, getDeviceTokenBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeBytesSize(12, digest_);
      }
      // Unknown bytes are counted as they are, since writeTo copies them raw without a tag or
      // length of their own.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization of the message goes through the superclass's replacement object instead
     * of this class's fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The parseFrom family all delegate to PARSER. Malformed input fails with
     * InvalidProtocolBufferException rather than returning a partial message.
     */
    public static C2SHandshakeReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static C2SHandshakeReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static C2SHandshakeReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static C2SHandshakeReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static C2SHandshakeReq parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static C2SHandshakeReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first, then exactly that many bytes as one message, which lets several
     * messages share one stream. Returns null if the stream ends before a length is read.
     */
    public static C2SHandshakeReq parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static C2SHandshakeReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static C2SHandshakeReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static C2SHandshakeReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new, empty Builder; builders share no state with each other.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder preloaded with the present fields of prototype through mergeFrom. Fields
     * absent in prototype stay at their defaults and stay unset.
     */
    public static Builder newBuilder(C2SHandshakeReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Lets a message be edited: the message itself stays unchanged, and edits reach only the
     * returned builder.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of the message. It keeps its own presence bits and field values, which
     * reach the message only when buildPartial copies them. The builder can keep changing
     * afterwards without affecting messages already built from it.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          C2SHandshakeReq, Builder>
        implements C2SHandshakeReqOrBuilder {
      // Construct using PbHandShake.C2SHandshakeReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * After super.clear, puts all twelve fields back to the defaults that initFields uses and
       * clears each one's presence bit.
       */
      public Builder clear() {
        super.clear();
        token_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        random_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        deviceId_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        os_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        appVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        lang_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        tz_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        locale_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        versionCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        deviceToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        digest_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }

      /**
       * Copies through a built snapshot, so the clone gets this builder's present fields and
       * unknown bytes, and later changes to either builder don't reach the other.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public C2SHandshakeReq getDefaultInstanceForType() {
        return C2SHandshakeReq.getDefaultInstance();
      }

      /**
       * Throws only when isInitialized fails, which for this message never happens, so build and
       * buildPartial give the same result here.
       */
      public C2SHandshakeReq build() {
        C2SHandshakeReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Every value is copied whether or not its bit is set, since an unset field already holds
       * its default; the bits are rebuilt one by one into to_bitField0_. Only immutable objects
       * and primitives move across, so later setter calls on the builder replace its own
       * references and leave this result untouched.
       */
      public C2SHandshakeReq buildPartial() {
        C2SHandshakeReq result = new C2SHandshakeReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.token_ = token_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.random_ = random_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.deviceId_ = deviceId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.os_ = os_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.appVersion_ = appVersion_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.lang_ = lang_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.tz_ = tz_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.locale_ = locale_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.versionCode_ = versionCode_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.deviceToken_ = deviceToken_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.digest_ = digest_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies only the fields present in other; absent ones leave this builder's values alone.
       * For example, merging a message with only timestamp 5 into a builder holding token "a"
       * keeps "a" and sets timestamp to 5. String fields take other's raw stored object, String or
       * ByteString, without decoding it.
       */
      public Builder mergeFrom(C2SHandshakeReq other) {
        // Identity test against the shared default: merging it would change nothing, so the method
        // returns at once.
        if (other == C2SHandshakeReq.getDefaultInstance()) return this;
        if (other.hasToken()) {
          bitField0_ |= 0x00000001;
          token_ = other.token_;
          
        }
        if (other.hasRandom()) {
          setRandom(other.getRandom());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasDeviceId()) {
          bitField0_ |= 0x00000008;
          deviceId_ = other.deviceId_;
          
        }
        if (other.hasOs()) {
          setOs(other.getOs());
        }
        if (other.hasAppVersion()) {
          bitField0_ |= 0x00000020;
          appVersion_ = other.appVersion_;
          
        }
        if (other.hasLang()) {
          bitField0_ |= 0x00000040;
          lang_ = other.lang_;
          
        }
        if (other.hasTz()) {
          setTz(other.getTz());
        }
        if (other.hasLocale()) {
          bitField0_ |= 0x00000100;
          locale_ = other.locale_;
          
        }
        if (other.hasVersionCode()) {
          setVersionCode(other.getVersionCode());
        }
        if (other.hasDeviceToken()) {
          bitField0_ |= 0x00000400;
          deviceToken_ = other.deviceToken_;
          
        }
        if (other.hasDigest()) {
          setDigest(other.getDigest());
        }
        // Unknown bytes are appended, not replaced, so merging the same message twice carries its
        // unknown fields twice.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * There are no required fields, so the builder always reports itself ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from the stream and merges the result. If parsing fails, the finally block still
       * merges whatever was read before the error and then lets the exception propagate, so the
       * builder may be left partly updated.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        C2SHandshakeReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (C2SHandshakeReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own presence bits, with the same layout as the message's: field n uses bit
       * n-1.
       */
      private int bitField0_;

      // optional string token = 1;
      private Object token_ = "";
      public boolean hasToken() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Same cache-on-valid-UTF-8 rule as the message's getToken, applied to the builder's own
       * copy of the value.
       */
      public String getToken() {
        Object ref = token_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            token_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTokenBytes() {
        Object ref = token_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          token_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * null is rejected with NullPointerException and the builder is left unchanged. An empty
       * string is accepted and marks the field present, so it will be written.
       */
      public Builder setToken(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        token_ = value;
        
        return this;
      }
      /**
       * Clears presence and restores the default instance's value, the empty string set by
       * initFields.
       */
      public Builder clearToken() {
        bitField0_ = (bitField0_ & ~0x00000001);
        token_ = getDefaultInstance().getToken();
        
        return this;
      }
      /**
       * Stores the bytes as given, without checking UTF-8. Invalid bytes show up only later, as
       * replacement characters from getToken, and are still written out unchanged.
       */
      public Builder setTokenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        token_ = value;
        
        return this;
      }

      // optional uint64 random = 2;
      private long random_ = 0L;
      public boolean hasRandom() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getRandom() {
        return random_;
      }
      /**
       * Any long is accepted. A negative one is written as a large uint64: -1 goes out as 2^64-1,
       * a ten-byte varint, so the field costs 11 bytes.
       */
      public Builder setRandom(long value) {
        bitField0_ |= 0x00000002;
        random_ = value;
        
        return this;
      }
      /**
       * Resetting the value to 0L as well as clearing the bit keeps getRandom consistent with a
       * field that was never set.
       */
      public Builder clearRandom() {
        bitField0_ = (bitField0_ & ~0x00000002);
        random_ = 0L;
        
        return this;
      }

      // optional uint64 timestamp = 3;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * Stored as given; no check against a clock or a range is made.
       */
      public Builder setTimestamp(long value) {
        bitField0_ |= 0x00000004;
        timestamp_ = value;
        
        return this;
      }
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000004);
        timestamp_ = 0L;
        
        return this;
      }

      // optional string device_id = 4;
      private Object deviceId_ = "";
      public boolean hasDeviceId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getDeviceId() {
        Object ref = deviceId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            deviceId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDeviceIdBytes() {
        Object ref = deviceId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          deviceId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same rules as setToken: null throws, and the empty string counts as present.
       */
      public Builder setDeviceId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        deviceId_ = value;
        
        return this;
      }
      public Builder clearDeviceId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        deviceId_ = getDefaultInstance().getDeviceId();
        
        return this;
      }
      /**
       * Raw-bytes variant of setDeviceId; no UTF-8 check is made.
       */
      public Builder setDeviceIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        deviceId_ = value;
        
        return this;
      }

      // optional uint32 os = 5;
      private int os_ = 0;
      public boolean hasOs() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getOs() {
        return os_;
      }
      /**
       * Takes an int but writes it as uint32: a negative value such as -1 becomes a five-byte
       * varint for 2^32-1 and reads back through getOs as -1 again.
       */
      public Builder setOs(int value) {
        bitField0_ |= 0x00000010;
        os_ = value;
        
        return this;
      }
      public Builder clearOs() {
        bitField0_ = (bitField0_ & ~0x00000010);
        os_ = 0;
        
        return this;
      }

      // optional string app_version = 6;
      private Object appVersion_ = "";
      public boolean hasAppVersion() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getAppVersion() {
        Object ref = appVersion_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            appVersion_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getAppVersionBytes() {
        Object ref = appVersion_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          appVersion_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null and empty-string rules as setToken, for field 6.
       */
      public Builder setAppVersion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        appVersion_ = value;
        
        return this;
      }
      public Builder clearAppVersion() {
        bitField0_ = (bitField0_ & ~0x00000020);
        appVersion_ = getDefaultInstance().getAppVersion();
        
        return this;
      }
      public Builder setAppVersionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        appVersion_ = value;
        
        return this;
      }

      // optional string lang = 7;
      private Object lang_ = "";
      public boolean hasLang() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getLang() {
        Object ref = lang_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            lang_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getLangBytes() {
        Object ref = lang_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          lang_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null and empty-string rules as setToken, for field 7 and bit 0x40.
       */
      public Builder setLang(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        lang_ = value;
        
        return this;
      }
      public Builder clearLang() {
        bitField0_ = (bitField0_ & ~0x00000040);
        lang_ = getDefaultInstance().getLang();
        
        return this;
      }
      public Builder setLangBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        lang_ = value;
        
        return this;
      }

      // optional int32 tz = 8;
      private int tz_ = 0;
      public boolean hasTz() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getTz() {
        return tz_;
      }
      /**
       * Negative values are allowed but cost ten bytes: tz -60 makes the field 11 bytes, one tag
       * plus a ten-byte varint, while tz 60 takes just 2.
       */
      public Builder setTz(int value) {
        bitField0_ |= 0x00000080;
        tz_ = value;
        
        return this;
      }
      public Builder clearTz() {
        bitField0_ = (bitField0_ & ~0x00000080);
        tz_ = 0;
        
        return this;
      }

      // optional string locale = 9;
      private Object locale_ = "";
      public boolean hasLocale() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getLocale() {
        Object ref = locale_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            locale_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getLocaleBytes() {
        Object ref = locale_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          locale_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null and empty-string rules as setToken, for field 9 and bit 0x100.
       */
      public Builder setLocale(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        locale_ = value;
        
        return this;
      }
      public Builder clearLocale() {
        bitField0_ = (bitField0_ & ~0x00000100);
        locale_ = getDefaultInstance().getLocale();
        
        return this;
      }
      public Builder setLocaleBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        locale_ = value;
        
        return this;
      }

      // optional uint32 version_code = 10;
      private int versionCode_ = 0;
      public boolean hasVersionCode() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public int getVersionCode() {
        return versionCode_;
      }
      /**
       * Written as uint32, so the five-byte rule for negative ints described at setOs applies here
       * too.
       */
      public Builder setVersionCode(int value) {
        bitField0_ |= 0x00000200;
        versionCode_ = value;
        
        return this;
      }
      public Builder clearVersionCode() {
        bitField0_ = (bitField0_ & ~0x00000200);
        versionCode_ = 0;
        
        return this;
      }

      // optional string device_token = 11;
      private Object deviceToken_ = "";
      public boolean hasDeviceToken() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public String getDeviceToken() {
        Object ref = deviceToken_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            deviceToken_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDeviceTokenBytes() {
        Object ref = deviceToken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          deviceToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null and empty-string rules as setToken, for field 11 and bit 0x400.
       */
      public Builder setDeviceToken(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        deviceToken_ = value;
        
        return this;
      }
      public Builder clearDeviceToken() {
        bitField0_ = (bitField0_ & ~0x00000400);
        deviceToken_ = getDefaultInstance().getDeviceToken();
        
        return this;
      }
      public Builder setDeviceTokenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        deviceToken_ = value;
        
        return this;
      }

      // optional bytes digest = 12;
      private ByteString digest_ = ByteString.EMPTY;
      public boolean hasDigest() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public ByteString getDigest() {
        return digest_;
      }
      /**
       * Rejects null. The ByteString is kept by reference; its content can't change, so whatever
       * the caller later does with that object has no effect on this builder.
       */
      public Builder setDigest(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        digest_ = value;
        
        return this;
      }
      /**
       * Restores ByteString.EMPTY from the default instance and clears presence.
       */
      public Builder clearDigest() {
        bitField0_ = (bitField0_ & ~0x00000800);
        digest_ = getDefaultInstance().getDigest();
        
        return this;
      }
    }

    static {
      // Runs once when the class loads: the default instance is made with the noInit constructor
      // and then given its defaults. PARSER's initializer runs before this block, but it only
      // creates the parser object.
      defaultInstance = new C2SHandshakeReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * View shared by the reply and its Builder: one nested message, two uint64 fields and one bytes
   * field.
   */
  public interface S2CHandshakeRspOrBuilder extends
      MessageLiteOrBuilder {

    // optional PbCommon.RspHead rsp_head = 1;
    boolean hasRspHead();
    /**
     * When hasRspHead is false, this returns the shared default head that initFields or
     * clearRspHead put in place.
     */
    PbCommon.RspHead getRspHead();

    // optional uint64 random = 2;
    boolean hasRandom();
    long getRandom();

    // optional uint64 timestamp = 3;
    boolean hasTimestamp();
    long getTimestamp();

    // optional bytes digest = 4;
    boolean hasDigest();
    ByteString getDigest();
  }
  /**
   * Reply to the handshake.
   */
  public static final class S2CHandshakeRsp extends
      GeneratedMessageLite
      implements S2CHandshakeRspOrBuilder {
    // Use S2CHandshakeRsp.newBuilder() to construct.
    private S2CHandshakeRsp(GeneratedMessageLite.Builder builder) {
      // Takes the builder's unknown bytes; the field values arrive afterwards through
      // buildPartial.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private S2CHandshakeRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final S2CHandshakeRsp defaultInstance;
    public static S2CHandshakeRsp getDefaultInstance() {
      return defaultInstance;
    }

    public S2CHandshakeRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Same tag loop as the request's parser, over four fields: tag 10 is the nested message, 16
     * and 24 are varints, and 34 is bytes.
     */
    private S2CHandshakeRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // If rsp_head appeared earlier in the input, the new occurrence is merged into it
              // instead of replacing it. The old head goes into a builder, the new one is read and
              // then merged on top, so fields the second copy sets override the first and the rest
              // survive.
              PbCommon.RspHead.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = rspHead_.toBuilder();
              }
              // readMessage reads a varint length, then parses exactly that many bytes with
              // RspHead.PARSER, passing the registry along.
              rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rspHead_);
                rspHead_ = subBuilder.buildPartial();
              }
              // The bit is set only after the head has been read and merged, so the test above
              // sees whether an earlier copy existed.
              bitField0_ |= 0x00000001;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              random_ = input.readUInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              timestamp_ = input.readUInt64();
              break;
            }
            // Tag 34 is field 4 (4<<3 | 2), stored as raw bytes.
            case 34: {
              bitField0_ |= 0x00000008;
              digest_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<S2CHandshakeRsp> PARSER =
        new com.google.protobuf.AbstractParser<S2CHandshakeRsp>() {
      public S2CHandshakeRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new S2CHandshakeRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<S2CHandshakeRsp> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional PbCommon.RspHead rsp_head = 1;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    /**
     * Starts as the shared default head from initFields, so getRspHead returns that head even when
     * hasRspHead is false.
     */
    private PbCommon.RspHead rspHead_;
    public boolean hasRspHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PbCommon.RspHead getRspHead() {
      return rspHead_;
    }

    // optional uint64 random = 2;
    public static final int RANDOM_FIELD_NUMBER = 2;
    private long random_;
    public boolean hasRandom() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getRandom() {
      return random_;
    }

    // optional uint64 timestamp = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional bytes digest = 4;
    public static final int DIGEST_FIELD_NUMBER = 4;
    private ByteString digest_;
    public boolean hasDigest() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public ByteString getDigest() {
      return digest_;
    }

    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      random_ = 0L;
      timestamp_ = 0L;
      digest_ = ByteString.EMPTY;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * The reply is valid unless a present head reports itself uninitialized; the answer is cached
     * as 1 or 0. When it is false, Builder.build and PARSER.parseFrom refuse the message.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasRspHead()) {
        if (!getRspHead().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The size is computed first, so the nested head's size is cached before writeMessage writes
      // it as a length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeMessage emits tag 10, the head's size as a varint, and then the head's own bytes.
        output.writeMessage(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, random_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt64(3, timestamp_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, digest_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Tag byte, varint length and the nested head's serialized size. A head whose own size is
        // 0 still costs 2 bytes: the tag and a zero length.
        size += CodedOutputStream
          .computeMessageSize(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, random_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt64Size(3, timestamp_);
      }
      // Tag, length and payload: a 16-byte digest costs 1 + 1 + 16 = 18 bytes.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, digest_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static S2CHandshakeRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2CHandshakeRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2CHandshakeRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2CHandshakeRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2CHandshakeRsp parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2CHandshakeRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static S2CHandshakeRsp parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static S2CHandshakeRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static S2CHandshakeRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2CHandshakeRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(S2CHandshakeRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for the reply. Unlike the request's builder, its isInitialized depends on the nested
     * head.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          S2CHandshakeRsp, Builder>
        implements S2CHandshakeRspOrBuilder {
      // Construct using PbHandShake.S2CHandshakeRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores the shared default head, zeros the other values and clears all four presence
       * bits.
       */
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        random_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        digest_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public S2CHandshakeRsp getDefaultInstanceForType() {
        return S2CHandshakeRsp.getDefaultInstance();
      }

      public S2CHandshakeRsp build() {
        S2CHandshakeRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies values and bits across. The head is passed by reference, as a built message keeps
       * its values.
       */
      public S2CHandshakeRsp buildPartial() {
        S2CHandshakeRsp result = new S2CHandshakeRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.random_ = random_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.digest_ = digest_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * The head goes through mergeRspHead, so when both sides have one their fields combine
       * rather than other's head replacing this one wholesale; the scalars and digest simply
       * overwrite.
       */
      public Builder mergeFrom(S2CHandshakeRsp other) {
        if (other == S2CHandshakeRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        if (other.hasRandom()) {
          setRandom(other.getRandom());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasDigest()) {
          setDigest(other.getDigest());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Mirrors the message's check without caching it, since the builder can still change.
       */
      public final boolean isInitialized() {
        if (hasRspHead()) {
          if (!getRspHead().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Same merge-what-was-read-then-rethrow behaviour as the request builder's stream merge.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        S2CHandshakeRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (S2CHandshakeRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional PbCommon.RspHead rsp_head = 1;
      private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();
      public boolean hasRspHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public PbCommon.RspHead getRspHead() {
        return rspHead_;
      }
      /**
       * Replaces the head outright, dropping any earlier one; null throws before anything changes.
       */
      public Builder setRspHead(PbCommon.RspHead value) {
        if (value == null) {
          throw new NullPointerException();
        }
        rspHead_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Calls build() on the given builder now and stores that result; a null builder fails with
       * NullPointerException on that call.
       */
      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        rspHead_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges only when a head is present and isn't the shared default instance; otherwise value
       * simply replaces it. A builder with no head stores value itself, while one already holding
       * a head gets a new head made from the old one with value's fields merged over it.
       */
      public Builder mergeRspHead(PbCommon.RspHead value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
          rspHead_ =
            PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
        } else {
          rspHead_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Puts back the shared default head and clears the bit, so hasRspHead turns false while
       * getRspHead still returns a head.
       */
      public Builder clearRspHead() {
        rspHead_ = PbCommon.RspHead.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional uint64 random = 2;
      private long random_ = 0L;
      public boolean hasRandom() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getRandom() {
        return random_;
      }
      /**
       * Same unsigned writing as the request: a negative long goes out as a ten-byte varint.
       */
      public Builder setRandom(long value) {
        bitField0_ |= 0x00000002;
        random_ = value;
        
        return this;
      }
      public Builder clearRandom() {
        bitField0_ = (bitField0_ & ~0x00000002);
        random_ = 0L;
        
        return this;
      }

      // optional uint64 timestamp = 3;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        bitField0_ |= 0x00000004;
        timestamp_ = value;
        
        return this;
      }
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000004);
        timestamp_ = 0L;
        
        return this;
      }

      // optional bytes digest = 4;
      private ByteString digest_ = ByteString.EMPTY;
      public boolean hasDigest() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public ByteString getDigest() {
        return digest_;
      }
      /**
       * Rejects null; an empty ByteString is accepted and marks the digest present, costing two
       * bytes on the wire.
       */
      public Builder setDigest(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        digest_ = value;
        
        return this;
      }
      public Builder clearDigest() {
        bitField0_ = (bitField0_ & ~0x00000008);
        digest_ = getDefaultInstance().getDigest();
        
        return this;
      }
    }

    static {
      // Class-load setup of the shared empty reply, in the same order as the request's.
      defaultInstance = new S2CHandshakeRsp(true);
      defaultInstance.initFields();
    }
  }

  /**
   * View over one string and four uint64 fields, shared by the message and its builder.
   */
  public interface CryptoInfoOrBuilder extends
      MessageLiteOrBuilder {

    // optional string key = 1;
    boolean hasKey();
    String getKey();
    ByteString
        getKeyBytes();

    // optional uint64 uid = 2;
    boolean hasUid();
    long getUid();

    // optional uint64 random = 3;
    boolean hasRandom();
    long getRandom();

    // optional uint64 expiration = 4;
    boolean hasExpiration();
    long getExpiration();

    // optional uint64 timestamp = 5;
    boolean hasTimestamp();
    long getTimestamp();
  }
  /**
   * Session key data of a connection.
   */
  public static final class CryptoInfo extends
      GeneratedMessageLite
      implements CryptoInfoOrBuilder {
    // Use CryptoInfo.newBuilder() to construct.
    private CryptoInfo(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private CryptoInfo(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final CryptoInfo defaultInstance;
    public static CryptoInfo getDefaultInstance() {
      return defaultInstance;
    }

    public CryptoInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Tag loop for five fields: tag 10 is the length-delimited key, and tags 16, 24, 32 and 40 are
     * fields 2 to 5 as varints.
     */
    private CryptoInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Key bytes are stored undecoded; getKey decodes them on demand.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              key_ = bs;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              uid_ = input.readUInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              random_ = input.readUInt64();
              break;
            }
            // Tag 32 is field 4 (4<<3, wire type 0).
            case 32: {
              bitField0_ |= 0x00000008;
              expiration_ = input.readUInt64();
              break;
            }
            // Tag 40 is field 5 (5<<3, wire type 0).
            case 40: {
              bitField0_ |= 0x00000010;
              timestamp_ = input.readUInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<CryptoInfo> PARSER =
        new com.google.protobuf.AbstractParser<CryptoInfo>() {
      public CryptoInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CryptoInfo(input, extensionRegistry);
      }
    };

    @Override
    public Parser<CryptoInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional string key = 1;
    public static final int KEY_FIELD_NUMBER = 1;
    /**
     * String or ByteString, swapped by the two getters in the same way as the request's token.
     */
    private Object key_;
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes UTF-8 and caches only valid results, so bytes that aren't valid UTF-8 keep coming
     * back as a fresh string with replacement characters.
     */
    public String getKey() {
      Object ref = key_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          key_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String once and caches the bytes for the size computation and writeTo.
     */
    public ByteString
        getKeyBytes() {
      Object ref = key_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        key_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint64 uid = 2;
    public static final int UID_FIELD_NUMBER = 2;
    /**
     * uint64 held in a long; values above Long.MAX_VALUE read as negative.
     */
    private long uid_;
    public boolean hasUid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getUid() {
      return uid_;
    }

    // optional uint64 random = 3;
    public static final int RANDOM_FIELD_NUMBER = 3;
    private long random_;
    public boolean hasRandom() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getRandom() {
      return random_;
    }

    // optional uint64 expiration = 4;
    public static final int EXPIRATION_FIELD_NUMBER = 4;
    private long expiration_;
    public boolean hasExpiration() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getExpiration() {
      return expiration_;
    }

    // optional uint64 timestamp = 5;
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    /**
     * All five fields start empty or zero, for both parsing and the default instance.
     */
    private void initFields() {
      key_ = "";
      uid_ = 0L;
      random_ = 0L;
      expiration_ = 0L;
      timestamp_ = 0L;
    }
    /**
     * There are no required fields, so the check always caches and returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the key first, then the four varints in field order, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getKeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, uid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt64(3, random_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt64(4, expiration_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt64(5, timestamp_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Worked size: key "k", uid 1 and expiration 0 set explicitly give 1 + 1 + 1 = 3, 1 + 1 = 2
      // and 1 + 1 = 2, 7 bytes in all; an unset expiration would add nothing.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getKeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, uid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt64Size(3, random_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt64Size(4, expiration_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt64Size(5, timestamp_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static CryptoInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CryptoInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CryptoInfo parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CryptoInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CryptoInfo parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static CryptoInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static CryptoInfo parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static CryptoInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static CryptoInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static CryptoInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(CryptoInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CryptoInfo, Builder>
        implements CryptoInfoOrBuilder {
      // Construct using PbHandShake.CryptoInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the key and all four numbers and clears their five presence bits.
       */
      public Builder clear() {
        super.clear();
        key_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        uid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        random_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        expiration_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public CryptoInfo getDefaultInstanceForType() {
        return CryptoInfo.getDefaultInstance();
      }

      public CryptoInfo build() {
        CryptoInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Field n goes to bit n-1 here too, from key at 0x01 up to timestamp at 0x10.
       */
      public CryptoInfo buildPartial() {
        CryptoInfo result = new CryptoInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.uid_ = uid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.random_ = random_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.expiration_ = expiration_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.timestamp_ = timestamp_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * key copies other's raw stored object, while the four numbers go through their setters,
       * which set the same bits.
       */
      public Builder mergeFrom(CryptoInfo other) {
        if (other == CryptoInfo.getDefaultInstance()) return this;
        if (other.hasKey()) {
          bitField0_ |= 0x00000001;
          key_ = other.key_;
          
        }
        if (other.hasUid()) {
          setUid(other.getUid());
        }
        if (other.hasRandom()) {
          setRandom(other.getRandom());
        }
        if (other.hasExpiration()) {
          setExpiration(other.getExpiration());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * A parse failure still merges the fields read before it, then rethrows.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CryptoInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CryptoInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional string key = 1;
      private Object key_ = "";
      public boolean hasKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getKey() {
        Object ref = key_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            key_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          key_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * null throws; the empty string is accepted and marks the key present.
       */
      public Builder setKey(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        key_ = value;
        
        return this;
      }
      public Builder clearKey() {
        bitField0_ = (bitField0_ & ~0x00000001);
        key_ = getDefaultInstance().getKey();
        
        return this;
      }
      /**
       * Stores the bytes without a UTF-8 check; getKey later decodes them.
       */
      public Builder setKeyBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        key_ = value;
        
        return this;
      }

      // optional uint64 uid = 2;
      private long uid_ = 0L;
      public boolean hasUid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getUid() {
        return uid_;
      }
      /**
       * Any long is accepted; negatives are written as ten-byte uint64 values.
       */
      public Builder setUid(long value) {
        bitField0_ |= 0x00000002;
        uid_ = value;
        
        return this;
      }
      public Builder clearUid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        uid_ = 0L;
        
        return this;
      }

      // optional uint64 random = 3;
      private long random_ = 0L;
      public boolean hasRandom() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getRandom() {
        return random_;
      }
      public Builder setRandom(long value) {
        bitField0_ |= 0x00000004;
        random_ = value;
        
        return this;
      }
      public Builder clearRandom() {
        bitField0_ = (bitField0_ & ~0x00000004);
        random_ = 0L;
        
        return this;
      }

      // optional uint64 expiration = 4;
      private long expiration_ = 0L;
      public boolean hasExpiration() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getExpiration() {
        return expiration_;
      }
      /**
       * No comparison with timestamp or with any clock is made; the value is stored as given.
       */
      public Builder setExpiration(long value) {
        bitField0_ |= 0x00000008;
        expiration_ = value;
        
        return this;
      }
      public Builder clearExpiration() {
        bitField0_ = (bitField0_ & ~0x00000008);
        expiration_ = 0L;
        
        return this;
      }

      // optional uint64 timestamp = 5;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * Stored as given, with bit 0x10 set.
       */
      public Builder setTimestamp(long value) {
        bitField0_ |= 0x00000010;
        timestamp_ = value;
        
        return this;
      }
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000010);
        timestamp_ = 0L;
        
        return this;
      }
    }

    static {
      // Class-load setup of the shared empty record.
      defaultInstance = new CryptoInfo(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Only the nested head can be read from this reply.
   */
  public interface S2CHeartbeatRspOrBuilder extends
      MessageLiteOrBuilder {

    // optional PbCommon.RspHead rsp_head = 1;
    boolean hasRspHead();
    PbCommon.RspHead getRspHead();
  }
  /**
   * Reply to a heartbeat.
   */
  public static final class S2CHeartbeatRsp extends
      GeneratedMessageLite
      implements S2CHeartbeatRspOrBuilder {
    // Use S2CHeartbeatRsp.newBuilder() to construct.
    private S2CHeartbeatRsp(GeneratedMessageLite.Builder builder) {
      // Takes the builder's unknown bytes; the head arrives afterwards through buildPartial.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private S2CHeartbeatRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final S2CHeartbeatRsp defaultInstance;
    public static S2CHeartbeatRsp getDefaultInstance() {
      return defaultInstance;
    }

    public S2CHeartbeatRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Only tag 10 is known here. Every other field, whatever its number, goes to the unknown bytes
     * and is written back after the head.
     */
    private S2CHeartbeatRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // A second or later head merges into the first, as in the handshake reply's parser.
              PbCommon.RspHead.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = rspHead_.toBuilder();
              }
              rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rspHead_);
                rspHead_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<S2CHeartbeatRsp> PARSER =
        new com.google.protobuf.AbstractParser<S2CHeartbeatRsp>() {
      public S2CHeartbeatRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new S2CHeartbeatRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<S2CHeartbeatRsp> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional PbCommon.RspHead rsp_head = 1;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    /**
     * Starts as the shared default head from initFields.
     */
    private PbCommon.RspHead rspHead_;
    public boolean hasRspHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PbCommon.RspHead getRspHead() {
      return rspHead_;
    }

    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Valid unless a present head reports itself uninitialized; the result is cached as 1 or 0.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasRspHead()) {
        if (!getRspHead().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the head, if present, as tag 10 with a length prefix, followed by the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rspHead_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Only the head and the unknown bytes count, so a reply with no head and no unknown fields
      // has size 0.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, rspHead_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static S2CHeartbeatRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2CHeartbeatRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2CHeartbeatRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2CHeartbeatRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2CHeartbeatRsp parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2CHeartbeatRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static S2CHeartbeatRsp parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static S2CHeartbeatRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static S2CHeartbeatRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2CHeartbeatRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(S2CHeartbeatRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          S2CHeartbeatRsp, Builder>
        implements S2CHeartbeatRspOrBuilder {
      // Construct using PbHandShake.S2CHeartbeatRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores the shared default head and clears its bit.
       */
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public S2CHeartbeatRsp getDefaultInstanceForType() {
        return S2CHeartbeatRsp.getDefaultInstance();
      }

      public S2CHeartbeatRsp build() {
        S2CHeartbeatRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * One bit to copy: the head's presence, plus the head itself by reference.
       */
      public S2CHeartbeatRsp buildPartial() {
        S2CHeartbeatRsp result = new S2CHeartbeatRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * A present head in other is merged into this builder's head through mergeRspHead rather
       * than replacing it.
       */
      public Builder mergeFrom(S2CHeartbeatRsp other) {
        if (other == S2CHeartbeatRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Checks the nested head each time, without caching, since the builder can still change.
       */
      public final boolean isInitialized() {
        if (hasRspHead()) {
          if (!getRspHead().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * On a parse failure, the part read so far is merged before the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        S2CHeartbeatRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (S2CHeartbeatRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional PbCommon.RspHead rsp_head = 1;
      private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();
      public boolean hasRspHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public PbCommon.RspHead getRspHead() {
        return rspHead_;
      }
      /**
       * Replaces any head outright; null throws before anything changes.
       */
      public Builder setRspHead(PbCommon.RspHead value) {
        if (value == null) {
          throw new NullPointerException();
        }
        rspHead_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Calls build() on the given builder now and stores the result.
       */
      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        rspHead_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * The merge test also checks identity with the default head: if the present head is that
       * shared instance, value replaces it rather than being merged into it.
       */
      public Builder mergeRspHead(PbCommon.RspHead value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
          rspHead_ =
            PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
        } else {
          rspHead_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * hasRspHead turns false, while getRspHead returns the shared default head.
       */
      public Builder clearRspHead() {
        rspHead_ = PbCommon.RspHead.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
    }

    static {
      // Class-load setup of the shared empty heartbeat reply.
      defaultInstance = new S2CHeartbeatRsp(true);
      defaultInstance.initFields();
    }
  }

  /**
   * device_token, lang, locale and tz also exist in C2SHandshakeReq, but under numbers 11, 7, 9
   * and 8 there and 1 to 4 here, so bytes written as one message would put values into the wrong
   * fields if parsed as the other.
   */
  public interface C2SUpdateHandshakeInfoReqOrBuilder extends
      MessageLiteOrBuilder {

    // optional string device_token = 1;
    boolean hasDeviceToken();
    String getDeviceToken();
    ByteString
        getDeviceTokenBytes();

    // optional string lang = 2;
    boolean hasLang();
    String getLang();
    ByteString
        getLangBytes();

    // optional string locale = 3;
    boolean hasLocale();
    String getLocale();
    ByteString
        getLocaleBytes();

    // optional int32 tz = 4;
    boolean hasTz();
    int getTz();
  }
  /**
   * Updates the device and locale data given in the handshake.
   */
  public static final class C2SUpdateHandshakeInfoReq extends
      GeneratedMessageLite
      implements C2SUpdateHandshakeInfoReqOrBuilder {
    // Use C2SUpdateHandshakeInfoReq.newBuilder() to construct.
    private C2SUpdateHandshakeInfoReq(GeneratedMessageLite.Builder builder) {
      // Takes the builder's unknown bytes; the values arrive through buildPartial.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private C2SUpdateHandshakeInfoReq(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final C2SUpdateHandshakeInfoReq defaultInstance;
    public static C2SUpdateHandshakeInfoReq getDefaultInstance() {
      return defaultInstance;
    }

    public C2SUpdateHandshakeInfoReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Tag loop for four fields: 10, 18 and 26 are fields 1 to 3, length-delimited (n<<3 | 2), and
     * 32 is field 4 as a varint.
     */
    private C2SUpdateHandshakeInfoReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 here, device_token, kept as raw bytes until read as a String.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              deviceToken_ = bs;
              break;
            }
            // Tag 18 is field 2 (16 + 2).
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              lang_ = bs;
              break;
            }
            // Tag 26 is field 3 (24 + 2).
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              locale_ = bs;
              break;
            }
            // Tag 32 is field 4, a signed int32 like the handshake request's tz.
            case 32: {
              bitField0_ |= 0x00000008;
              tz_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<C2SUpdateHandshakeInfoReq> PARSER =
        new com.google.protobuf.AbstractParser<C2SUpdateHandshakeInfoReq>() {
      public C2SUpdateHandshakeInfoReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new C2SUpdateHandshakeInfoReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<C2SUpdateHandshakeInfoReq> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional string device_token = 1;
    public static final int DEVICE_TOKEN_FIELD_NUMBER = 1;
    /**
     * String or ByteString, swapped by the two getters as in the other messages.
     */
    private Object deviceToken_;
    public boolean hasDeviceToken() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Caches the decoded String only when the bytes are valid UTF-8.
     */
    public String getDeviceToken() {
      Object ref = deviceToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceToken_ = s;
        }
        return s;
      }
    }
    /**
     * Caches the UTF-8 bytes of a stored String for the size computation and writeTo.
     */
    public ByteString
        getDeviceTokenBytes() {
      Object ref = deviceToken_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        deviceToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string lang = 2;
    public static final int LANG_FIELD_NUMBER = 2;
    private Object lang_;
    public boolean hasLang() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getLang() {
      Object ref = lang_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          lang_ = s;
        }
        return s;
      }
    }
    public ByteString
        getLangBytes() {
      Object ref = lang_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        lang_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string locale = 3;
    public static final int LOCALE_FIELD_NUMBER = 3;
    private Object locale_;
    public boolean hasLocale() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getLocale() {
      Object ref = locale_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          locale_ = s;
        }
        return s;
      }
    }
    public ByteString
        getLocaleBytes() {
      Object ref = locale_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        locale_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional int32 tz = 4;
    public static final int TZ_FIELD_NUMBER = 4;
    /**
     * Any int is accepted; negatives cost ten varint bytes when written.
     */
    private int tz_;
    public boolean hasTz() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getTz() {
      return tz_;
    }

    /**
     * Empty strings and zero tz for both parsing and the default instance.
     */
    private void initFields() {
      deviceToken_ = "";
      lang_ = "";
      locale_ = "";
      tz_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields, so the check always caches and returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the four fields in number order, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getDeviceTokenBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getLangBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getLocaleBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, tz_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: with lang "en" and tz -1 set, lang costs 1 + 1 + 2 = 4 and tz costs 1 + 10 = 11,
      // since a negative int32 takes ten varint bytes; 15 bytes in total.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getDeviceTokenBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getLangBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getLocaleBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, tz_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static C2SUpdateHandshakeInfoReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static C2SUpdateHandshakeInfoReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static C2SUpdateHandshakeInfoReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static C2SUpdateHandshakeInfoReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static C2SUpdateHandshakeInfoReq parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static C2SUpdateHandshakeInfoReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static C2SUpdateHandshakeInfoReq parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static C2SUpdateHandshakeInfoReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static C2SUpdateHandshakeInfoReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static C2SUpdateHandshakeInfoReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(C2SUpdateHandshakeInfoReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          C2SUpdateHandshakeInfoReq, Builder>
        implements C2SUpdateHandshakeInfoReqOrBuilder {
      // Construct using PbHandShake.C2SUpdateHandshakeInfoReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all four fields and clears bits 0x1 to 0x8.
       */
      public Builder clear() {
        super.clear();
        deviceToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        lang_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        locale_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        tz_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * The clone goes through a built snapshot, so the two builders don't share later changes.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public C2SUpdateHandshakeInfoReq getDefaultInstanceForType() {
        return C2SUpdateHandshakeInfoReq.getDefaultInstance();
      }

      /**
       * Never throws here, since isInitialized always returns true for this message.
       */
      public C2SUpdateHandshakeInfoReq build() {
        C2SUpdateHandshakeInfoReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all four values and rebuilds their bits, field n at bit n-1.
       */
      public C2SUpdateHandshakeInfoReq buildPartial() {
        C2SUpdateHandshakeInfoReq result = new C2SUpdateHandshakeInfoReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.deviceToken_ = deviceToken_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.lang_ = lang_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.locale_ = locale_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.tz_ = tz_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * The three string fields copy other's raw stored object; tz goes through setTz. Fields
       * absent in other are left as they were.
       */
      public Builder mergeFrom(C2SUpdateHandshakeInfoReq other) {
        if (other == C2SUpdateHandshakeInfoReq.getDefaultInstance()) return this;
        if (other.hasDeviceToken()) {
          bitField0_ |= 0x00000001;
          deviceToken_ = other.deviceToken_;
          
        }
        if (other.hasLang()) {
          bitField0_ |= 0x00000002;
          lang_ = other.lang_;
          
        }
        if (other.hasLocale()) {
          bitField0_ |= 0x00000004;
          locale_ = other.locale_;
          
        }
        if (other.hasTz()) {
          setTz(other.getTz());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * There are no required fields, so this always returns true.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse failure, merges the fields read before it, then rethrows.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        C2SUpdateHandshakeInfoReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (C2SUpdateHandshakeInfoReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional string device_token = 1;
      private Object deviceToken_ = "";
      public boolean hasDeviceToken() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getDeviceToken() {
        Object ref = deviceToken_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            deviceToken_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDeviceTokenBytes() {
        Object ref = deviceToken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          deviceToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * null throws; the empty string is accepted and marks the field present.
       */
      public Builder setDeviceToken(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        deviceToken_ = value;
        
        return this;
      }
      /**
       * Restores the empty default and clears bit 0x1.
       */
      public Builder clearDeviceToken() {
        bitField0_ = (bitField0_ & ~0x00000001);
        deviceToken_ = getDefaultInstance().getDeviceToken();
        
        return this;
      }
      public Builder setDeviceTokenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        deviceToken_ = value;
        
        return this;
      }

      // optional string lang = 2;
      private Object lang_ = "";
      public boolean hasLang() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getLang() {
        Object ref = lang_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            lang_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getLangBytes() {
        Object ref = lang_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          lang_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null and empty-string rules as setDeviceToken, with bit 0x2.
       */
      public Builder setLang(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        lang_ = value;
        
        return this;
      }
      public Builder clearLang() {
        bitField0_ = (bitField0_ & ~0x00000002);
        lang_ = getDefaultInstance().getLang();
        
        return this;
      }
      public Builder setLangBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        lang_ = value;
        
        return this;
      }

      // optional string locale = 3;
      private Object locale_ = "";
      public boolean hasLocale() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getLocale() {
        Object ref = locale_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            locale_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getLocaleBytes() {
        Object ref = locale_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          locale_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null and empty-string rules as setDeviceToken, with bit 0x4.
       */
      public Builder setLocale(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        locale_ = value;
        
        return this;
      }
      public Builder clearLocale() {
        bitField0_ = (bitField0_ & ~0x00000004);
        locale_ = getDefaultInstance().getLocale();
        
        return this;
      }
      public Builder setLocaleBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        locale_ = value;
        
        return this;
      }

      // optional int32 tz = 4;
      private int tz_ = 0;
      public boolean hasTz() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getTz() {
        return tz_;
      }
      /**
       * Negative values are accepted; tz -60 makes the field 11 bytes on the wire, while 60 takes
       * 2.
       */
      public Builder setTz(int value) {
        bitField0_ |= 0x00000008;
        tz_ = value;
        
        return this;
      }
      /**
       * Resets tz to 0 and clears bit 0x8, so the field is no longer written.
       */
      public Builder clearTz() {
        bitField0_ = (bitField0_ & ~0x00000008);
        tz_ = 0;
        
        return this;
      }
    }

    static {
      // Class-load setup of the shared empty update request.
      defaultInstance = new C2SUpdateHandshakeInfoReq(true);
      defaultInstance.initFields();
    }
  }
}
