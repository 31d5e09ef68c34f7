/*
 * Defines two protobuf-lite messages and their builders. RspHead holds a required int32 code and
 * an optional string desc, and S2C3rdApiKeyRsp nests an optional RspHead and adds an optional
 * string key. Each message is immutable: a Builder collects values and has-bits, then buildPartial
 * copies them into a new message, while parsing goes through the static PARSER, whose private
 * stream constructor reads tags until the end of input. Both types track field presence in
 * bitField0_, keep string fields as undecoded ByteString until first read, memoize isInitialized
 * and the serialized size, and carry unrecognized fields through to writeTo.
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
 * Shared protobuf messages: the reply head every socket reply starts with, and the third-party API
 * key reply.
 */
public final class PbCommon {
  /**
   * The class only groups the nested types and is never instantiated.
   */
  private PbCommon() {}
  /**
   * Nothing is registered because neither message declares extensions; callers may still pass a
   * registry to the parse methods.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by RspHead and its Builder, so code can read code and desc from either
   * one without building.
   */
  public interface RspHeadOrBuilder extends
      MessageLiteOrBuilder {

    // required int32 code = 1;
    boolean hasCode();
    int getCode();

    // optional string desc = 2;
    boolean hasDesc();
    String getDesc();
    ByteString
        getDescBytes();
  }
  /**
   * Head of every socket reply: code 0 is success, any other value an error; desc is the error
   * text.
   */
  public static final class RspHead extends
      GeneratedMessageLite
      implements RspHeadOrBuilder {
    // Use RspHead.newBuilder() to construct.
    private RspHead(GeneratedMessageLite.Builder builder) {
      // Copies the builder's collected unknown fields; field values and has-bits are filled in
      // afterward by Builder.buildPartial.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer to make the default instance; field setup waits until
     * initFields runs there.
     */
    private RspHead(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    /**
     * Shared empty message; Builder.mergeFrom treats it as a no-op by identity, and
     * S2C3rdApiKeyRsp uses it for an absent rsp_head.
     */
    private static final RspHead defaultInstance;
    public static RspHead getDefaultInstance() {
      return defaultInstance;
    }

    public RspHead getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw bytes of fields this code does not recognize, kept so that writeTo can emit them again
     * unchanged.
     */
    private final ByteString unknownFields;
    private RspHead(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults go in first, so fields missing from the input read as code 0 and an empty desc.
      initFields();
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns the field number shifted left by three, ORed with the wire type, or 0
          // at the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any other tag is copied into unknownFieldsCodedOutput; parseUnknownField returns
            // false for an end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. A repeated occurrence
            // overwrites the earlier code.
            case 8: {
              bitField0_ |= 0x00000001;
              code_ = input.readInt32();
              break;
            }
            // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3) | 2 = 18. The bytes
            // are kept undecoded, and getDesc converts them on demand.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              desc_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can still merge what was read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped as InvalidProtocolBufferException with the same
        // unfinished message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so unknownFields is assigned before the constructor
        // exits in every case.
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
     * The parseFrom and parseDelimitedFrom methods inherited from AbstractParser call
     * parsePartialFrom and then reject a message lacking the required code; parsePartialFrom alone
     * does not check.
     */
    public static Parser<RspHead> PARSER =
        new com.google.protobuf.AbstractParser<RspHead>() {
      public RspHead parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RspHead(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RspHead> getParserForType() {
      return PARSER;
    }

    /**
     * Has-bits: 0x1 marks code present and 0x2 marks desc present, so an explicit code of 0
     * differs from an absent one.
     */
    private int bitField0_;
    // required int32 code = 1;
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    public boolean hasCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getCode() {
      return code_;
    }

    // optional string desc = 2;
    public static final int DESC_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; the two getters below switch it to whichever form was
     * last requested.
     */
    private Object desc_;
    public boolean hasDesc() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes the bytes and caches the String only when they are valid UTF-8. Invalid bytes stay a
     * ByteString so that serialization emits the original bytes, while each call returns a string
     * with replacement characters.
     */
    public String getDesc() {
      Object ref = desc_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          desc_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String back to UTF-8 and caches the bytes, which writeTo and
     * getSerializedSize use.
     */
    public ByteString
        getDescBytes() {
      Object ref = desc_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        desc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Called from the parsing constructor and the static initializer; the builder path copies
     * values directly instead.
     */
    private void initFields() {
      code_ = 0;
      desc_ = "";
    }
    /**
     * -1 means not yet computed, 0 false and 1 true; the message is immutable, so the answer never
     * changes once cached.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // code is declared required, so a message without it is uninitialized even though desc is
      // optional.
      if (!hasCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills memoizedSerializedSize before writing, so later size queries return the cached
      // value.
      getSerializedSize();
      // Only fields whose has-bit is set are written, so an absent code is omitted rather than
      // sent as 0.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, code_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getDescBytes());
      }
      // Unknown fields go last and unchanged, so fields this code does not recognize survive a
      // parse-and-write round trip.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: with code 0 set and desc "ok" set, field 1 costs a tag byte plus a one-byte varint
     * = 2, and field 2 costs tag, length and 2 bytes = 4, for a total of 6 plus any unknown bytes.
     * A negative code takes a 10-byte varint, making field 1 cost 11.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, code_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getDescBytes());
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

    /**
     * Every parseFrom overload delegates to PARSER, so each one throws if the decoded message
     * lacks code.
     */
    public static RspHead parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RspHead parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RspHead parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RspHead parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RspHead parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RspHead parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then that many bytes as one message; it returns null if
     * the stream is already at its end.
     */
    public static RspHead parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RspHead parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RspHead parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RspHead parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder holding prototype's present fields and its unknown fields.
     */
    public static Builder newBuilder(RspHead prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of RspHead with its own has-bits; build validates the result, and
     * buildPartial does not.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RspHead, Builder>
        implements RspHeadOrBuilder {
      // Construct using PbCommon.RspHead.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both values and clears both has-bits, returning the builder to an empty state.
       */
      public Builder clear() {
        super.clear();
        code_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        desc_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Copies by taking a snapshot through buildPartial, so a builder missing code can still be
       * cloned.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RspHead getDefaultInstanceForType() {
        return RspHead.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException when code was never set.
       */
      public RspHead build() {
        RspHead result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Has-bits are copied only for fields marked present, while values are copied
       * unconditionally; absent fields therefore still hold their defaults or cleared values.
       */
      public RspHead buildPartial() {
        RspHead result = new RspHead(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.code_ = code_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // desc_ is shared as it is, String or ByteString; both are immutable, so the builder and
        // the message can hold the same object.
        result.desc_ = desc_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Fields present in other overwrite this builder's, and absent ones leave the current values
       * untouched; merging the default instance returns at once.
       */
      public Builder mergeFrom(RspHead other) {
        if (other == RspHead.getDefaultInstance()) return this;
        if (other.hasCode()) {
          setCode(other.getCode());
        }
        if (other.hasDesc()) {
          bitField0_ |= 0x00000002;
          desc_ = other.desc_;
          
        }
        // Unknown fields accumulate: other's bytes are appended after any already held.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasCode()) {
          
          return false;
        }
        return true;
      }

      /**
       * Even when parsing fails, the finally block merges whatever was decoded before the
       * exception propagates, so the builder may end up partly updated.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RspHead parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RspHead) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // required int32 code = 1;
      private int code_ = 0;
      public boolean hasCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getCode() {
        return code_;
      }
      /**
       * Any int is accepted, including 0; setting it marks code present, so build succeeds.
       */
      public Builder setCode(int value) {
        bitField0_ |= 0x00000001;
        code_ = value;
        
        return this;
      }
      public Builder clearCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        code_ = 0;
        
        return this;
      }

      // optional string desc = 2;
      private Object desc_ = "";
      public boolean hasDesc() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getDesc() {
        Object ref = desc_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            desc_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDescBytes() {
        Object ref = desc_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          desc_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null with NullPointerException; an empty string is allowed and still marks desc
       * present.
       */
      public Builder setDesc(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        desc_ = value;
        
        return this;
      }
      public Builder clearDesc() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Restores the empty default string taken from the default instance.
        desc_ = getDefaultInstance().getDesc();
        
        return this;
      }
      /**
       * Stores raw bytes without checking UTF-8; getDesc decodes them later.
       */
      public Builder setDescBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        desc_ = value;
        
        return this;
      }
    }

    static {
      // Built once when the class loads, with both has-bits 0, code 0 and an empty desc.
      defaultInstance = new RspHead(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view shared by S2C3rdApiKeyRsp and its Builder.
   */
  public interface S2C3rdApiKeyRspOrBuilder extends
      MessageLiteOrBuilder {

    // optional RspHead rsp_head = 1;
    boolean hasRspHead();
    RspHead getRspHead();

    // optional string key = 2;
    boolean hasKey();
    String getKey();
    ByteString
        getKeyBytes();
  }
  /**
   * Reply carrying a third-party API key.
   */
  public static final class S2C3rdApiKeyRsp extends
      GeneratedMessageLite
      implements S2C3rdApiKeyRspOrBuilder {
    // Use S2C3rdApiKeyRsp.newBuilder() to construct.
    private S2C3rdApiKeyRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private S2C3rdApiKeyRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final S2C3rdApiKeyRsp defaultInstance;
    public static S2C3rdApiKeyRsp getDefaultInstance() {
      return defaultInstance;
    }

    public S2C3rdApiKeyRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Parses like RspHead but recognizes a nested head and a key string; initFields supplies the
     * defaults first.
     */
    private S2C3rdApiKeyRsp(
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
            // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10, a length-prefixed RspHead. If
            // the field appears again, the new head is merged into the earlier one rather than
            // replacing it, as protobuf requires for singular message fields.
            case 10: {
              RspHead.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = rspHead_.toBuilder();
              }
              rspHead_ = input.readMessage(RspHead.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rspHead_);
                rspHead_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2, the key, kept as raw bytes until getKey decodes it.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              key_ = bs;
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
    /**
     * As with RspHead.PARSER, the inherited parse methods reject the result, but only when a
     * present rsp_head lacks its code.
     */
    public static Parser<S2C3rdApiKeyRsp> PARSER =
        new com.google.protobuf.AbstractParser<S2C3rdApiKeyRsp>() {
      public S2C3rdApiKeyRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new S2C3rdApiKeyRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<S2C3rdApiKeyRsp> getParserForType() {
      return PARSER;
    }

    /**
     * 0x1 marks rsp_head present and 0x2 marks key present.
     */
    private int bitField0_;
    // optional RspHead rsp_head = 1;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private RspHead rspHead_;
    public boolean hasRspHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Never null: an absent head returns the RspHead default instance, so use hasRspHead to tell
     * an absent head from an empty one.
     */
    public RspHead getRspHead() {
      return rspHead_;
    }

    // optional string key = 2;
    public static final int KEY_FIELD_NUMBER = 2;
    private Object key_;
    public boolean hasKey() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Uses the same lazy UTF-8 decoding and caching as RspHead.getDesc.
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
     * rsp_head starts as the RspHead default instance and key as an empty string.
     */
    private void initFields() {
      rspHead_ = RspHead.getDefaultInstance();
      key_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // rsp_head is optional, but when it is present its required code must be set; otherwise this
      // whole message counts as uninitialized.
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
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeMessage emits tag 10, then the head's size as a varint, then its bytes.
        output.writeMessage(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getKeyBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: a head holding only code 0 is 2 bytes, so field 1 costs tag 1 + length 1 + 2 = 4; a
     * 16-byte key adds 1 + 1 + 16 = 18, for 22 in all before unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getKeyBytes());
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

    /**
     * As with RspHead, all parse overloads go through PARSER.
     */
    public static S2C3rdApiKeyRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2C3rdApiKeyRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2C3rdApiKeyRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2C3rdApiKeyRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2C3rdApiKeyRsp parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2C3rdApiKeyRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static S2C3rdApiKeyRsp parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static S2C3rdApiKeyRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static S2C3rdApiKeyRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2C3rdApiKeyRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(S2C3rdApiKeyRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for S2C3rdApiKeyRsp; the nested head is held as a built RspHead, not as a nested
     * builder.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          S2C3rdApiKeyRsp, Builder>
        implements S2C3rdApiKeyRspOrBuilder {
      // Construct using PbCommon.S2C3rdApiKeyRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the head to the default instance and key to empty, clearing both has-bits.
       */
      public Builder clear() {
        super.clear();
        rspHead_ = RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        key_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public S2C3rdApiKeyRsp getDefaultInstanceForType() {
        return S2C3rdApiKeyRsp.getDefaultInstance();
      }

      /**
       * Throws only when a present rsp_head lacks code; an empty builder builds without error.
       */
      public S2C3rdApiKeyRsp build() {
        S2C3rdApiKeyRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies has-bits in the same way as RspHead.Builder.buildPartial; the RspHead object itself
       * is shared rather than copied, as it is immutable.
       */
      public S2C3rdApiKeyRsp buildPartial() {
        S2C3rdApiKeyRsp result = new S2C3rdApiKeyRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.key_ = key_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * A head present in other is merged field by field through mergeRspHead instead of replacing
       * the current one; key is overwritten when present.
       */
      public Builder mergeFrom(S2C3rdApiKeyRsp other) {
        if (other == S2C3rdApiKeyRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        if (other.hasKey()) {
          bitField0_ |= 0x00000002;
          key_ = other.key_;
          
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (hasRspHead()) {
          if (!getRspHead().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Same merge-on-failure behavior as RspHead.Builder.mergeFrom: whatever was parsed is merged
       * before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        S2C3rdApiKeyRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (S2C3rdApiKeyRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional RspHead rsp_head = 1;
      private RspHead rspHead_ = RspHead.getDefaultInstance();
      public boolean hasRspHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public RspHead getRspHead() {
        return rspHead_;
      }
      /**
       * Replaces any current head outright; null throws NullPointerException.
       */
      public Builder setRspHead(RspHead value) {
        if (value == null) {
          throw new NullPointerException();
        }
        rspHead_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Builds the given builder first, so this throws if that builder has no code set.
       */
      public Builder setRspHead(
          RspHead.Builder builderForValue) {
        rspHead_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Example: a held head with code 3, merged with a value holding only desc "x", yields code 3
       * and desc "x". If no head is held, or the held one is the default instance, value is stored
       * as it is.
       */
      public Builder mergeRspHead(RspHead value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            rspHead_ != RspHead.getDefaultInstance()) {
          rspHead_ =
            RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
        } else {
          rspHead_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Restores the default head and clears its has-bit, so hasRspHead becomes false.
       */
      public Builder clearRspHead() {
        rspHead_ = RspHead.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional string key = 2;
      private Object key_ = "";
      public boolean hasKey() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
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
       * Null throws NullPointerException; an empty key is allowed and marks key present.
       */
      public Builder setKey(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        key_ = value;
        
        return this;
      }
      public Builder clearKey() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets key to the default instance's empty string.
        key_ = getDefaultInstance().getKey();
        
        return this;
      }
      /**
       * Stores raw bytes unchecked; getKey decodes them as UTF-8 later.
       */
      public Builder setKeyBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        key_ = value;
        
        return this;
      }
    }

    static {
      // Built once at class load with no has-bits set, an empty key and the RspHead default
      // instance as its head.
      defaultInstance = new S2C3rdApiKeyRsp(true);
      defaultInstance.initFields();
    }
  }
}
