/*
 * Defines two protocol-buffer-lite message types, GameRobotInOutReq and GameRobotInOutRsp, each
 * with an OrBuilder read interface and a mutable Builder. Bytes enter through a static PARSER
 * whose private constructor reads tag by tag, storing each known field and setting one bit per
 * field in bitField0_, while unrecognised fields are kept as raw bytes. Builders hold the same
 * fields and bits; buildPartial copies both into a new message, and mergeFrom overlays only the
 * fields another message marks present. Serialization calls getSerializedSize, which memoizes its
 * total, before writeTo emits present fields in field-number order followed by the kept unknown
 * bytes.
 */
package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Acts only as a container for the nested message types; the private constructor below prevents
 * instances.
 */
public final class PbGameRobot {
  private PbGameRobot() {
  }

  /**
   * Empty because neither message declares extensions, so the registry passed in is left
   * unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Read view shared by the response and its Builder, so code can accept either; each hasX reports
   * the field's presence bit and each getX returns the stored value, which is the default when the
   * field is absent.
   */
  public interface GameRobotInOutRspOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasRspHead();

    PbCommon.RspHead getRspHead();

    boolean hasRoomid();

    long getRoomid();

    boolean hasInout();

    boolean getInout();

    boolean hasUin();

    long getUin();
  }

  /**
   * Response message with a nested RspHead (field 1), roomid (2), inout (3) and uin (4). Instances
   * do not change after construction, and the presence of each field is tracked by one bit of
   * bitField0_.
   */
  public static final class GameRobotInOutRsp extends
      GeneratedMessageLite implements GameRobotInOutRspOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial; it takes the builder's unknown bytes here, and buildPartial
     * then assigns the field values and presence bits directly.
     */
    private GameRobotInOutRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only to create defaultInstance; it sets no unknown bytes and leaves field values to the
     * static block's initFields call.
     */
    private GameRobotInOutRsp(boolean noInit) {
      this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Shared message with no presence bits; Builder.mergeFrom compares against it by identity to
     * skip merging.
     */
    private static final GameRobotInOutRsp defaultInstance;

    public static GameRobotInOutRsp getDefaultInstance() {
      return defaultInstance;
    }

    public GameRobotInOutRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw bytes of fields this type does not recognise, kept so writeTo can re-emit them and a
     * parse-then-write round trip loses nothing.
     */
    private final ByteString unknownFields;

    // Reads fields by wire tag until the end of input; unknown tags are kept.
    private GameRobotInOutRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first, so any field missing from the input reads as 0, false or the
      // default RspHead.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input; each tag is (field number << 3) | wire type, so 10
          // is field 1 length-delimited, 16 is field 2 varint, 24 field 3 varint and 32 field 4
          // varint.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags, including a known field number sent with an unexpected wire
              // type, are copied into unknownFieldsCodedOutput; parseUnknownField returns false
              // for an end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              PbCommon.RspHead.Builder subBuilder = null;
              // When field 1 appears more than once, the new head is merged into the earlier one,
              // so fields set only in the first occurrence survive instead of being replaced.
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
            case 16: {
              bitField0_ |= 0x00000002;
              // readUInt64 yields the raw 64 bits, so wire values of 2^63 or more come back as
              // negative longs; the same holds for uin_.
              roomid_ = input.readUInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              inout_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              uin_ = input.readUInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets Builder.mergeFrom(CodedInputStream) recover
        // the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped into the protobuf exception type so callers handle one
        // exception kind, still carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Runs on failure too, so the partial message handed to the exception also gets its
          // unknown bytes; a flush error is swallowed so it cannot replace the parse error.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Entry point for every static parseFrom overload and for Builder.mergeFrom; parsePartialFrom
     * builds a message without checking isInitialized, and AbstractParser's parseFrom methods add
     * that check on top.
     */
    public static Parser<GameRobotInOutRsp> PARSER
        = new com.google.protobuf.AbstractParser<GameRobotInOutRsp>() {
      @Override
      public GameRobotInOutRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameRobotInOutRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameRobotInOutRsp> getParserForType() {
      return PARSER;
    }

    /**
     * One bit per field, set only when the field was read or set: 0x1 rspHead, 0x2 roomid, 0x4
     * inout, 0x8 uin. A field holding its default value is still present if its bit is set.
     */
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private PbCommon.RspHead rspHead_;

    public boolean hasRspHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public PbCommon.RspHead getRspHead() {
      return rspHead_;
    }

    public static final int ROOMID_FIELD_NUMBER = 2;
    private long roomid_;

    public boolean hasRoomid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public long getRoomid() {
      return roomid_;
    }

    public static final int INOUT_FIELD_NUMBER = 3;
    private boolean inout_;

    public boolean hasInout() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public boolean getInout() {
      return inout_;
    }

    public static final int UIN_FIELD_NUMBER = 4;
    private long uin_;

    public boolean hasUin() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public long getUin() {
      return uin_;
    }

    /**
     * Called before parsing and for the default instance; presence bits are not touched, so the
     * fields stay absent until read.
     */
    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      roomid_ = 0L;
      inout_ = false;
      uin_ = 0L;
    }

    /**
     * Caches isInitialized: -1 not yet computed, 0 false, 1 true. The cache holds because the
     * message's fields do not change after construction.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      // The response has no required fields of its own, so it is initialized unless a present head
      // is not; an absent head is not checked.
      if (hasRspHead()) {
        if (!getRspHead().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Result discarded: the call fills memoizedSerializedSize and, through computeMessageSize,
      // the head's own cached size, which writeMessage then reuses for the length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, roomid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, inout_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt64(4, uin_);
      }
      // Unknown bytes go last, after the known fields, so re-serialising a parsed message keeps
      // fields this type does not define.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
      // Memoized on first call; the conditions below must match writeTo's exactly or the size and
      // the written bytes disagree. Example: roomid 5 and inout true set, others absent:
      // computeUInt64Size(2, 5) is 1 tag byte plus 1 value byte = 2, computeBoolSize gives 2,
      // total 4 plus unknown bytes.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, roomid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBoolSize(3, inout_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt64Size(4, uin_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization is delegated to the base class's replacement object rather than writing
      // these fields directly.
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload forwards to PARSER, which rejects a result that fails isInitialized;
     * for this message that can only come from the nested head.
     */
    public static GameRobotInOutRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static GameRobotInOutRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GameRobotInOutRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static GameRobotInOutRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GameRobotInOutRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static GameRobotInOutRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null when the stream is already at its end.
     */
    public static GameRobotInOutRsp parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static GameRobotInOutRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static GameRobotInOutRsp parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static GameRobotInOutRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Copies a message into a fresh builder through mergeFrom, so only fields present in prototype
     * become present in the builder.
     */
    public static Builder newBuilder(GameRobotInOutRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Mutable counterpart with the same fields and its own presence bits; setters mark a field
     * present, clearX resets value and bit, and build or buildPartial snapshots everything into a
     * new message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameRobotInOutRsp, Builder>
        implements GameRobotInOutRspOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Each field returns to its default and drops its presence bit, so hasX is false for all
        // four afterwards.
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        roomid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        inout_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      @Override
      public Builder clone() {
        // Copies by snapshotting through buildPartial and merging into a new builder, so unset
        // fields stay unset in the clone and a builder whose head is not initialized can still be
        // cloned.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public GameRobotInOutRsp getDefaultInstanceForType() {
        return GameRobotInOutRsp.getDefaultInstance();
      }

      @Override
      public GameRobotInOutRsp build() {
        // Unlike buildPartial, throws when isInitialized fails, which for this message means a
        // present head that is itself not initialized.
        GameRobotInOutRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public GameRobotInOutRsp buildPartial() {
        // Values are copied unconditionally but each presence bit only when set, so unset fields
        // carry their defaults without being marked present; the constructor pulls the builder's
        // unknown bytes.
        GameRobotInOutRsp result = new GameRobotInOutRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.roomid_ = roomid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.inout_ = inout_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.uin_ = uin_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(GameRobotInOutRsp other) {
        // The shared default has no present fields, so merging it would change nothing and the
        // identity check returns early.
        if (other == GameRobotInOutRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          // The head is merged field by field rather than replaced, while scalar fields below
          // simply overwrite. Example: builder roomid 5 and other with roomid 9 present gives 9;
          // other without roomid leaves 5.
          mergeRspHead(other.getRspHead());
        }
        if (other.hasRoomid()) {
          setRoomid(other.getRoomid());
        }
        if (other.hasInout()) {
          setInout(other.getInout());
        }
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        // Unknown bytes are appended, this builder's first and then other's, so unrecognised
        // fields from both sides are kept.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Same rule as the message's isInitialized but not memoized, because builder fields can
        // still change.
        if (hasRspHead()) {
          if (!getRspHead().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameRobotInOutRsp parsedMessage = null;
        try {
          // parsePartialFrom skips the initialization check; merging happens in finally so fields
          // read before a parse error still reach this builder while the exception propagates.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // This is the partial message the parsing constructor attached before throwing.
          parsedMessage = (GameRobotInOutRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder's own presence bits, same layout as the message's bitField0_; buildPartial copies
       * them across bit by bit.
       */
      private int bitField0_;

      private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();

      public boolean hasRspHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public PbCommon.RspHead getRspHead() {
        return rspHead_;
      }

      public Builder setRspHead(PbCommon.RspHead value) {
        // Null is rejected so setting never leaves a present head holding null; use clearRspHead
        // to make the field absent.
        if (value == null) {
          throw new NullPointerException();
        }
        rspHead_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }

      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        // Stores the message built from builderForValue, not the builder itself, so later changes
        // to that builder do not reach this field.
        rspHead_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }

      public Builder mergeRspHead(PbCommon.RspHead value) {
        // Merges only when a head is already present and is not the shared default instance;
        // otherwise value is stored as is, avoiding a rebuild when there is nothing to merge into.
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

      public Builder clearRspHead() {
        // Restores the shared default head and clears bit 0x1, so hasRspHead turns false and
        // writeTo skips field 1.
        rspHead_ = PbCommon.RspHead.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private long roomid_ ;

      public boolean hasRoomid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public long getRoomid() {
        return roomid_;
      }

      /**
       * Marks roomid present even when value is 0, so writeTo still emits it; only clearRoomid
       * makes it absent.
       */
      public Builder setRoomid(long value) {
        bitField0_ |= 0x00000002;
        roomid_ = value;

        return this;
      }

      public Builder clearRoomid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        roomid_ = 0L;

        return this;
      }

      private boolean inout_ ;

      public boolean hasInout() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public boolean getInout() {
        return inout_;
      }

      public Builder setInout(boolean value) {
        bitField0_ |= 0x00000004;
        inout_ = value;

        return this;
      }

      public Builder clearInout() {
        bitField0_ = (bitField0_ & ~0x00000004);
        inout_ = false;

        return this;
      }

      private long uin_ ;

      public boolean hasUin() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      public long getUin() {
        return uin_;
      }

      /**
       * Any long is accepted; writeUInt64 treats it as unsigned, so a negative value is written as
       * a 10-byte varint.
       */
      public Builder setUin(long value) {
        bitField0_ |= 0x00000008;
        uin_ = value;

        return this;
      }

      public Builder clearUin() {
        bitField0_ = (bitField0_ & ~0x00000008);
        uin_ = 0L;

        return this;
      }
    }

    static {
      // Builds the shared default: the noInit constructor leaves unknown bytes empty, and
      // initFields supplies field defaults with no presence bits.
      defaultInstance = new GameRobotInOutRsp(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read view of the request shared by GameRobotInOutReq and its Builder; every field is optional
   * with a has and get pair.
   */
  public interface GameRobotInOutReqOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasRoomid();

    long getRoomid();

    boolean hasInout();

    boolean getInout();

    boolean hasIsreq();

    boolean getIsreq();

    boolean hasDelay();

    boolean getDelay();

    boolean hasUin();

    long getUin();

    boolean hasSeatNo();

    int getSeatNo();

    boolean hasTs();

    long getTs();
  }

  /**
   * Request message with seven scalar fields and no nested messages: roomid (1), inout (2), isreq
   * (3), delay (4), uin (5), seatNo (6) and ts (7). It follows the response's pattern of presence
   * bits, memoized size and a tag-reading constructor.
   */
  public static final class GameRobotInOutReq extends
      GeneratedMessageLite implements GameRobotInOutReqOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Fed by Builder.buildPartial, which sets all seven values and the presence bits after this
     * returns.
     */
    private GameRobotInOutReq(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private GameRobotInOutReq(boolean noInit) {
      this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Shared instance with no fields present; Builder.mergeFrom uses identity with it to return
     * early.
     */
    private static final GameRobotInOutReq defaultInstance;

    public static GameRobotInOutReq getDefaultInstance() {
      return defaultInstance;
    }

    public GameRobotInOutReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;

    // Reads fields by wire tag until the end of input; unknown tags are kept.
    private GameRobotInOutReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so fields missing from the input read as 0 or false.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        while (!done) {
          // All seven known fields are varints, so each tag is field number times 8: 8 roomid, 16
          // inout, 24 isreq, 32 delay, 40 uin, 48 seatNo, 56 ts. The same field sent with another
          // wire type gets a different tag and falls to the default branch.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are copied to the unknown-field buffer; a false return marks an
              // end-group tag and stops the loop.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              roomid_ = input.readUInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              inout_ = input.readBool();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              isreq_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              delay_ = input.readBool();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              uin_ = input.readUInt64();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              // readUInt32 returns the raw 32 bits, so wire values of 2^31 or more come back as
              // negative ints.
              seatNo_ = input.readUInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              ts_ = input.readUInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message lets Builder.mergeFrom keep the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on failure too, so the partial message carries its unknown bytes; a flush error is
        // swallowed so it does not replace the parse error.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Used by all static parse methods; the initialization check that AbstractParser applies
     * afterwards always passes, because the request has no required fields.
     */
    public static Parser<GameRobotInOutReq> PARSER
        = new com.google.protobuf.AbstractParser<GameRobotInOutReq>() {
      @Override
      public GameRobotInOutReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameRobotInOutReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameRobotInOutReq> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 roomid, 0x2 inout, 0x4 isreq, 0x8 delay, 0x10 uin, 0x20 seatNo, 0x40 ts.
     * The next free bit is 0x80, and any field added must be handled alike in parsing, writeTo,
     * getSerializedSize, buildPartial, mergeFrom and clear.
     */
    private int bitField0_;
    public static final int ROOMID_FIELD_NUMBER = 1;
    private long roomid_;

    public boolean hasRoomid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getRoomid() {
      return roomid_;
    }

    public static final int INOUT_FIELD_NUMBER = 2;
    private boolean inout_;

    public boolean hasInout() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public boolean getInout() {
      return inout_;
    }

    public static final int ISREQ_FIELD_NUMBER = 3;
    private boolean isreq_;

    public boolean hasIsreq() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public boolean getIsreq() {
      return isreq_;
    }

    public static final int DELAY_FIELD_NUMBER = 4;
    private boolean delay_;

    public boolean hasDelay() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public boolean getDelay() {
      return delay_;
    }

    public static final int UIN_FIELD_NUMBER = 5;
    private long uin_;

    public boolean hasUin() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public long getUin() {
      return uin_;
    }

    public static final int SEAT_NO_FIELD_NUMBER = 6;
    private int seatNo_;

    public boolean hasSeatNo() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public int getSeatNo() {
      return seatNo_;
    }

    public static final int TS_FIELD_NUMBER = 7;
    private long ts_;
    
    public boolean hasTs() {
    	return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    
    public long getTs() {
    	return ts_;
    }

    /**
     * Resets values only; presence bits are left as they are, so a fresh or default message has
     * every field absent.
     */
    private void initFields() {
      roomid_ = 0L;
      inout_ = false;
      isreq_ = false;
      delay_ = false;
      uin_ = 0L;
      seatNo_ = 0;
      ts_ = 0L;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * With no required fields and no sub-messages the result is always true; the cache merely
     * records that.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Called for its side effect of filling memoizedSerializedSize; the return value is unused.
      getSerializedSize();
      // Fields go out in field-number order, each only when its bit is set, so a set field holding
      // 0 or false is still written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, roomid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, inout_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, isreq_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, delay_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt64(5, uin_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, seatNo_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
    	  output.writeUInt64(7, ts_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
      // Example: roomid 100, uin 300 and ts 1 set: roomid costs 1 tag byte plus 1 value byte = 2,
      // uin 1 plus 2 = 3 since 300 needs two varint bytes, ts 1 plus 1 = 2, total 7 plus unknown
      // bytes. These conditions must track writeTo exactly.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, roomid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBoolSize(2, inout_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBoolSize(3, isreq_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBoolSize(4, delay_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt64Size(5, uin_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt32Size(6, seatNo_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
    	  size += CodedOutputStream
    	  .computeUInt64Size(7, ts_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization is handed to the base class's replacement object.
      return super.writeReplace();
    }

    /**
     * All static parse overloads forward to PARSER; the byte[] and ByteString forms treat the
     * whole input as exactly one message.
     */
    public static GameRobotInOutReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static GameRobotInOutReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GameRobotInOutReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static GameRobotInOutReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GameRobotInOutReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static GameRobotInOutReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix then that many bytes, so several requests can share one stream;
     * returns null at end of stream.
     */
    public static GameRobotInOutReq parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static GameRobotInOutReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static GameRobotInOutReq parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static GameRobotInOutReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Only fields present in prototype become present in the new builder.
     */
    public static Builder newBuilder(GameRobotInOutReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Mutable request holder; setX marks a field present, clearX resets value and bit, and
     * buildPartial snapshots into a new message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameRobotInOutReq, Builder>
        implements GameRobotInOutReqOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Each field goes back to its default and drops its presence bit; bits 0x1 through 0x40
        // are all cleared.
        super.clear();
        roomid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        inout_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        isreq_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        delay_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        seatNo_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        ts_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      @Override
      public Builder clone() {
        // Snapshot through buildPartial, then merge into a new builder, so presence bits and
        // unknown bytes carry over.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public GameRobotInOutReq getDefaultInstanceForType() {
        return GameRobotInOutReq.getDefaultInstance();
      }

      @Override
      public GameRobotInOutReq build() {
        // Never throws for this type, because the message's isInitialized always returns true.
        GameRobotInOutReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public GameRobotInOutReq buildPartial() {
        // All seven values are copied regardless, while presence bits are copied one by one so
        // absent fields stay absent in the result.
        GameRobotInOutReq result = new GameRobotInOutReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.roomid_ = roomid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.inout_ = inout_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.isreq_ = isreq_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.delay_ = delay_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.seatNo_ = seatNo_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        	to_bitField0_ |= 0x00000040;
        }
        result.ts_ = ts_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(GameRobotInOutReq other) {
        // Merging the default changes nothing, so it returns at once.
        if (other == GameRobotInOutReq.getDefaultInstance()) return this;
        // Each field present in other overwrites this builder's value and sets its bit; absent
        // fields leave this builder untouched. Example: builder seatNo 3 and other with seatNo 0
        // present gives 0, while other without seatNo keeps 3.
        if (other.hasRoomid()) {
          setRoomid(other.getRoomid());
        }
        if (other.hasInout()) {
          setInout(other.getInout());
        }
        if (other.hasIsreq()) {
          setIsreq(other.getIsreq());
        }
        if (other.hasDelay()) {
          setDelay(other.getDelay());
        }
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasSeatNo()) {
          setSeatNo(other.getSeatNo());
        }
        if(other.hasTs()) {
        	setTs(other.getTs());
        }
        // This builder's unknown bytes come first, then other's.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required or nested fields, so a request builder is always ready to build.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameRobotInOutReq parsedMessage = null;
        try {
          // Merging in finally keeps fields read before a parse error even as the exception
          // propagates.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameRobotInOutReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same bit layout as the message's bitField0_; buildPartial copies it across.
       */
      private int bitField0_;

      private long roomid_ ;

      public boolean hasRoomid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public long getRoomid() {
        return roomid_;
      }

      /**
       * Setting 0 still marks the field present, so it is written; only clearRoomid makes it
       * absent.
       */
      public Builder setRoomid(long value) {
        bitField0_ |= 0x00000001;
        roomid_ = value;

        return this;
      }

      public Builder clearRoomid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        roomid_ = 0L;

        return this;
      }

      private boolean inout_ ;

      public boolean hasInout() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public boolean getInout() {
        return inout_;
      }

      public Builder setInout(boolean value) {
        bitField0_ |= 0x00000002;
        inout_ = value;

        return this;
      }

      public Builder clearInout() {
        bitField0_ = (bitField0_ & ~0x00000002);
        inout_ = false;

        return this;
      }

      private boolean isreq_ ;

      public boolean hasIsreq() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public boolean getIsreq() {
        return isreq_;
      }

      public Builder setIsreq(boolean value) {
        bitField0_ |= 0x00000004;
        isreq_ = value;

        return this;
      }

      public Builder clearIsreq() {
        bitField0_ = (bitField0_ & ~0x00000004);
        isreq_ = false;

        return this;
      }

      private boolean delay_ ;

      public boolean hasDelay() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      public boolean getDelay() {
        return delay_;
      }

      public Builder setDelay(boolean value) {
        bitField0_ |= 0x00000008;
        delay_ = value;

        return this;
      }

      public Builder clearDelay() {
        bitField0_ = (bitField0_ & ~0x00000008);
        delay_ = false;

        return this;
      }

      private long uin_ ;

      public boolean hasUin() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      public long getUin() {
        return uin_;
      }

      public Builder setUin(long value) {
        bitField0_ |= 0x00000010;
        uin_ = value;

        return this;
      }

      public Builder clearUin() {
        bitField0_ = (bitField0_ & ~0x00000010);
        uin_ = 0L;

        return this;
      }

      private int seatNo_ ;

      public boolean hasSeatNo() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      public int getSeatNo() {
        return seatNo_;
      }

      /**
       * Stored as an int; writeUInt32 treats the bits as unsigned, so -1 is written as 4294967295.
       */
      public Builder setSeatNo(int value) {
        bitField0_ |= 0x00000020;
        seatNo_ = value;

        return this;
      }

      public Builder clearSeatNo() {
        bitField0_ = (bitField0_ & ~0x00000020);
        seatNo_ = 0;

        return this;
      }
      
      private long ts_;
      
      public boolean hasTs() {
    	  return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      
      public long getTs() {
    	  return ts_;
      }
      
      /**
       * Any long is accepted and, like roomid and uin, is written as an unsigned 64-bit varint
       * when present.
       */
      public Builder setTs(long value) {
    	  bitField0_ |= 0x00000040;
    	  ts_ = value;
    	  
    	  return this;
      }
      
      public Builder clearTs() {
    	  bitField0_ = (bitField0_ & ~0x00000040);
    	  ts_ = 0L;
    	  
    	  return this;
      }
      
    }

    static {
      // The shared default: no unknown bytes, default values and no presence bits.
      defaultInstance = new GameRobotInOutReq(true);
      defaultInstance.initFields();
    }

  }

}
