/*
 * Defines protocol-buffer lite messages for system notices: a single notice with seq, timestamp,
 * biz, classify and an opaque content blob; a list message that nests those notices; an ack that
 * carries the same four scalar fields without content; and an upload-log message whose one field
 * is the LogPriority enum. Each message is decoded by a private stream constructor that its static
 * PARSER calls. That constructor records which fields arrived in a bitField0_ presence mask and
 * keeps unrecognized tags as raw bytes, which are written back after the known fields. Builders
 * hold their own values and presence bits and copy them into a fresh immutable message in
 * buildPartial.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf messages of system notices pushed over the socket.
 */
public final class PbSysNotify {
  /**
   * The private constructor keeps this outer class from being instantiated; it only groups the
   * nested message types and the enum.
   */
  private PbSysNotify() {}
  /**
   * Registers nothing because none of the messages here declare extensions, so any registry,
   * including an empty one, can be passed to the parse methods.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * When a requested log upload may run.
   */
  public static enum LogPriority
    implements Internal.EnumLite
  {
    /**
     * Only the second constructor argument is stored, and getNumber returns it, so kJustWifi is
     * written on the wire as varint 1 and kUnknown as 0.
     */
    kUnknown(0, 0),  kJustWifi(1, 1);
    
    /**
     * Wire numbers as compile-time constants, for use in switch labels where an enum constant
     * cannot be used.
     */
    public static final int kJustWifi_VALUE = 1;
    public static final int kUnknown_VALUE = 0;
    
    /**
     * The first argument is ignored by the body; only paramInt2 reaches the value field that
     * getNumber reports.
     */
    private LogPriority(int paramInt1, int paramInt2)
    {
      value = paramInt2;
    }
    
    /**
     * Maps a wire number back to its constant and returns null for any other number, for example 2
     * or -1. UploadLog's parser relies on that null to keep such values as unknown bytes instead
     * of failing.
     */
    public static LogPriority valueOf(int paramInt)
    {
      switch (paramInt)
      {
      default: 
        return null;
      case 0: 
        return kUnknown;
      case 1: 
        return kJustWifi;
      }
    }
    
    /**
     * Exposes the number-to-constant lookup through the library's EnumLiteMap interface, so
     * library code resolves numbers with exactly the same rules as valueOf.
     */
    public static Internal.EnumLiteMap<LogPriority> internalGetValueMap()
    {
      return internalValueMap;
    }
    
    /**
     * A single shared, stateless map instance; findValueByNumber just forwards to valueOf, so an
     * unlisted number yields null here too.
     */
    private static Internal.EnumLiteMap<LogPriority> internalValueMap = new Internal.EnumLiteMap<LogPriority>()
    {
      @Override
      public PbSysNotify.LogPriority findValueByNumber(int paramAnonymousInt)
      {
        return PbSysNotify.LogPriority.valueOf(paramAnonymousInt);
      }
    };
    /**
     * The protobuf field number this constant encodes to; fixed per constant at class
     * initialization.
     */
    private final int value;
    
    @Override
    public final int getNumber()
    {
      return value;
    }
    
  }

  /**
   * Read-only view shared by SingleSysNotify and its Builder, so code that only reads fields can
   * accept either a finished message or a builder still being filled.
   */
  public interface SingleSysNotifyOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint32 seq = 1;
    boolean hasSeq();
    int getSeq();

    // optional uint64 timestamp = 2;
    boolean hasTimestamp();
    long getTimestamp();

    // optional uint32 biz = 3;
    boolean hasBiz();
    int getBiz();

    // optional uint32 classify = 4;
    boolean hasClassify();
    int getClassify();

    // optional bytes content = 5;
    boolean hasContent();
    /**
     * Returns the raw bytes as received; this interface does no decoding of the content.
     */
    ByteString getContent();
  }
  /**
   * One system notice: its business (biz), kind (classify) and content, whose form depends on
   * both.
   */
  public static final class SingleSysNotify extends
      GeneratedMessageLite
      implements SingleSysNotifyOrBuilder {
    // Use SingleSysNotify.newBuilder() to construct.
    private SingleSysNotify(GeneratedMessageLite.Builder builder) {
      // The superclass constructor takes the builder; field values and presence bits are copied
      // afterwards by Builder.buildPartial, not here.
      super(builder);
      // The new message takes the builder's unknown-field bytes so that merged or parsed-through
      // bytes are not lost when building.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the default instance; unknownFields is set to empty here and the field
     * defaults come from initFields in the static block.
     */
    private SingleSysNotify(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    /**
     * One shared, field-less instance returned by getDefaultInstance; Builder.mergeFrom compares
     * against it by identity to skip merging it.
     */
    private static final SingleSysNotify defaultInstance;
    public static SingleSysNotify getDefaultInstance() {
      return defaultInstance;
    }

    public SingleSysNotify getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bytes of every tag the parser did not recognize, in arrival order; writeTo appends them
     * after the known fields and getSerializedSize counts them.
     */
    private final ByteString unknownFields;
    /**
     * Parses one message from the stream. The loop ends at tag 0, which readTag returns at end of
     * input or at a limit, or when parseUnknownField reports an end-group tag.
     */
    private SingleSysNotify(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set before reading so any field absent from the input still holds 0 or
      // ByteString.EMPTY rather than null.
      initFields();
      // Tracks which repeated fields have been given a fresh list; SingleSysNotify has no repeated
      // fields, so nothing reads it here.
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // A tag packs field number and wire type as number shifted left three bits ORed with
          // type; 8 is field 1 as varint, 16 field 2, 24 field 3, 32 field 4, and 42 is field 5
          // length-delimited (5 times 8 plus 2).
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Any tag not listed below, including a known field number with an unexpected wire
              // type, is copied into unknownFieldsCodedOutput so it survives a later writeTo.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // If the same field appears more than once, each occurrence overwrites the previous
            // value, so the last one read wins.
            case 8: {
              bitField0_ |= 0x00000001;
              // The uint32 is read into a Java int, so wire values of 2^31 and above come back as
              // negative numbers; callers needing the unsigned value must mask with 0xFFFFFFFFL.
              seq_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              // The uint64 is held in a signed long, so wire values above Long.MAX_VALUE appear
              // negative.
              timestamp_ = input.readUInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              biz_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              classify_ = input.readUInt32();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              // Reads a length prefix followed by that many bytes; a zero length yields an empty
              // ByteString but still sets the presence bit.
              content_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly built message lets Builder.mergeFrom recover the fields that were
        // read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped into the protocol exception type with the same message,
        // so callers of the parser handle a single exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Flushing first moves any buffered unknown-field bytes into unknownFieldsOutput;
          // without it, trailing unknown tags could be missing from unknownFields.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Runs even when parsing failed, so the unfinished message attached to the exception
          // still has a non-null unknownFields.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * The library's AbstractParser builds every parseFrom and parseDelimitedFrom form on top of
     * parsePartialFrom; because isInitialized returns true here, those checked forms do not reject
     * a message for missing fields.
     */
    public static Parser<SingleSysNotify> PARSER =
        new com.google.protobuf.AbstractParser<SingleSysNotify>() {
      public SingleSysNotify parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SingleSysNotify(input, extensionRegistry);
      }
    };

    /**
     * Lets library code that holds only the message find the same PARSER.
     */
    @Override
    public Parser<SingleSysNotify> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask: 0x01 seq, 0x02 timestamp, 0x04 biz, 0x08 classify, 0x10 content. A field is
     * written only when its bit is set.
     */
    private int bitField0_;
    // optional uint32 seq = 1;
    public static final int SEQ_FIELD_NUMBER = 1;
    private int seq_;
    /**
     * Reports the presence bit, not the value, so a seq that arrived as 0 gives true here while an
     * absent seq gives false, although getSeq returns 0 in both cases.
     */
    public boolean hasSeq() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getSeq() {
      // Returns 0 when the field is absent; check hasSeq first if 0 and missing must be told
      // apart.
      return seq_;
    }

    // optional uint64 timestamp = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getTimestamp() {
      // Returns 0L when absent; the value is whatever long the sender put in, with no unit
      // conversion done here.
      return timestamp_;
    }

    // optional uint32 biz = 3;
    public static final int BIZ_FIELD_NUMBER = 3;
    private int biz_;
    public boolean hasBiz() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getBiz() {
      return biz_;
    }

    // optional uint32 classify = 4;
    public static final int CLASSIFY_FIELD_NUMBER = 4;
    private int classify_;
    public boolean hasClassify() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getClassify() {
      return classify_;
    }

    // optional bytes content = 5;
    public static final int CONTENT_FIELD_NUMBER = 5;
    private ByteString content_;
    public boolean hasContent() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public ByteString getContent() {
      // Returns ByteString.EMPTY rather than null when absent, because initFields sets that
      // default.
      return content_;
    }

    /**
     * Sets every field to its proto default; called first by the parsing constructor and by the
     * static block on the default instance.
     */
    private void initFields() {
      seq_ = 0;
      timestamp_ = 0L;
      biz_ = 0;
      classify_ = 0;
      content_ = ByteString.EMPTY;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Returns true on every call because this message has no required fields; the cache only skips
     * the trivial check after the first call.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in field-number order, then the raw unknown-field bytes, so a parsed
     * message is written back with its unrecognized data intact.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the size before writing; the result is not used directly here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, seq_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, biz_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, classify_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Written as tag 42, a length varint, then the bytes, matching what the parser reads under
        // case 42.
        output.writeBytes(5, content_);
      }
      // Unknown bytes go last and are written verbatim, so their relative order among themselves
      // is kept but they follow all known fields.
      output.writeRawBytes(unknownFields);
    }

    /**
     * Cached encoded size; -1 until first computed. Caching is sound because a built message is
     * not changed afterwards.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds the encoded size of each present field plus the unknown bytes. Example: only seq set to
     * 5 gives one tag byte plus one varint byte, 2 in total; adding timestamp 300 adds one tag
     * byte and two varint bytes, giving 5.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The computed size includes the tag byte as well as the varint; a uint32 held as a
        // negative int is sized as a ten-byte varint by the library.
        size += CodedOutputStream
          .computeUInt32Size(1, seq_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, biz_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, classify_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Sized as tag plus length varint plus payload; a 3-byte content costs 1 + 1 + 3 = 5
        // bytes.
        size += CodedOutputStream
          .computeBytesSize(5, content_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization version id; writeReplace below hands serialization to the superclass.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Delegates to the superclass, which by the library's convention replaces the object with a
     * serialized-bytes form for Java serialization.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every static parse overload forwards to PARSER; malformed input raises
     * InvalidProtocolBufferException, and input with trailing bytes of another message is not
     * detected.
     */
    public static SingleSysNotify parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SingleSysNotify parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses the whole array as one message; an empty array yields a message with no fields
     * present.
     */
    public static SingleSysNotify parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SingleSysNotify parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so the stream must hold exactly one message.
     */
    public static SingleSysNotify parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SingleSysNotify parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream; by the library's contract it returns null if the stream is already at its end.
     */
    public static SingleSysNotify parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SingleSysNotify parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static SingleSysNotify parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SingleSysNotify parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty builder with no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields the prototype has present, plus its unknown bytes, into a new
     * builder.
     */
    public static Builder newBuilder(SingleSysNotify prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Lets a message be changed by copying it into a builder; the message itself is left
     * unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of SingleSysNotify with its own copy of each field and presence mask;
     * changes affect only messages built afterwards.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SingleSysNotify, Builder>
        implements SingleSysNotifyOrBuilder {
      // Construct using PbSysNotify.SingleSysNotify.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to its default and clears its presence bit, so every has method returns
       * false afterwards; super.clear() handles the state the base class keeps, such as unknown
       * fields.
       */
      public Builder clear() {
        super.clear();
        seq_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        biz_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        classify_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        content_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Copies through a built snapshot, so the clone and this builder then change independently;
       * content is an immutable ByteString and may be shared.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public SingleSysNotify getDefaultInstanceForType() {
        return SingleSysNotify.getDefaultInstance();
      }

      /**
       * Checks isInitialized before returning; since that is always true for this type, build and
       * buildPartial give the same result.
       */
      public SingleSysNotify build() {
        SingleSysNotify result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value, present or not, but sets presence bits only for fields whose builder
       * bit is set; an unset seq is copied as 0 with hasSeq false.
       */
      public SingleSysNotify buildPartial() {
        SingleSysNotify result = new SingleSysNotify(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.seq_ = seq_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.biz_ = biz_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.classify_ = classify_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.content_ = content_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overwrites only the fields that other has present, leaves the rest of this builder as it
       * is, and appends other's unknown bytes after this builder's.
       */
      public Builder mergeFrom(SingleSysNotify other) {
        // Merging the shared default instance would change nothing, so it returns at once.
        if (other == SingleSysNotify.getDefaultInstance()) return this;
        if (other.hasSeq()) {
          setSeq(other.getSeq());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasBiz()) {
          setBiz(other.getBiz());
        }
        if (other.hasClassify()) {
          setClassify(other.getClassify());
        }
        if (other.hasContent()) {
          setContent(other.getContent());
        }
        // Concatenation keeps both sets of unknown bytes, so merging the same message twice
        // duplicates its unknown fields.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from the stream and merges the result; when parsing fails, the fields read before
       * the error are still merged in the finally block before the exception reaches the caller.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SingleSysNotify parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Takes the partial message that the parsing constructor attached to the exception, so
          // the finally block can merge it.
          parsedMessage = (SingleSysNotify) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional uint32 seq = 1;
      private int seq_ = 0;
      public boolean hasSeq() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getSeq() {
        return seq_;
      }
      /**
       * Marks the field present even for 0, so a later writeTo emits seq = 0 explicitly.
       */
      public Builder setSeq(int value) {
        bitField0_ |= 0x00000001;
        seq_ = value;
        
        return this;
      }
      /**
       * Clears the bit and resets to 0, so writeTo leaves the field out.
       */
      public Builder clearSeq() {
        bitField0_ = (bitField0_ & ~0x00000001);
        seq_ = 0;
        
        return this;
      }

      // optional uint64 timestamp = 2;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * Stores the long unchanged; negative values are encoded on the wire as large unsigned
       * 64-bit numbers.
       */
      public Builder setTimestamp(long value) {
        bitField0_ |= 0x00000002;
        timestamp_ = value;
        
        return this;
      }
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        timestamp_ = 0L;
        
        return this;
      }

      // optional uint32 biz = 3;
      private int biz_ = 0;
      public boolean hasBiz() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getBiz() {
        return biz_;
      }
      public Builder setBiz(int value) {
        bitField0_ |= 0x00000004;
        biz_ = value;
        
        return this;
      }
      public Builder clearBiz() {
        bitField0_ = (bitField0_ & ~0x00000004);
        biz_ = 0;
        
        return this;
      }

      // optional uint32 classify = 4;
      private int classify_ = 0;
      public boolean hasClassify() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getClassify() {
        return classify_;
      }
      public Builder setClassify(int value) {
        bitField0_ |= 0x00000008;
        classify_ = value;
        
        return this;
      }
      public Builder clearClassify() {
        bitField0_ = (bitField0_ & ~0x00000008);
        classify_ = 0;
        
        return this;
      }

      // optional bytes content = 5;
      private ByteString content_ = ByteString.EMPTY;
      public boolean hasContent() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public ByteString getContent() {
        return content_;
      }
      /**
       * Null is rejected with NullPointerException before the builder changes; an empty ByteString
       * is accepted and marks content present.
       */
      public Builder setContent(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        content_ = value;
        
        return this;
      }
      public Builder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Resets to the default instance's content, which initFields set to ByteString.EMPTY.
        content_ = getDefaultInstance().getContent();
        
        return this;
      }
    }

    static {
      // Built with the no-init constructor, then given field defaults; its presence mask stays 0,
      // so every has method on it returns false.
      defaultInstance = new SingleSysNotify(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by S2CSysNotify and its Builder for the repeated list of notices.
   */
  public interface S2CSysNotifyOrBuilder extends
      MessageLiteOrBuilder {

    // repeated SingleSysNotify notify_list = 1;
    java.util.List<SingleSysNotify>
        getNotifyListList();
    /**
     * Number of notices in the list; 0 when the message carried none.
     */
    int getNotifyListCount();
    SingleSysNotify getNotifyList(int index);
  }
  /**
   * Pushed system notices.
   */
  public static final class S2CSysNotify extends
      GeneratedMessageLite
      implements S2CSysNotifyOrBuilder {
    // Use S2CSysNotify.newBuilder() to construct.
    private S2CSysNotify(GeneratedMessageLite.Builder builder) {
      // The list itself is handed over afterwards by Builder.buildPartial.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private S2CSysNotify(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final S2CSysNotify defaultInstance;
    public static S2CSysNotify getDefaultInstance() {
      return defaultInstance;
    }

    public S2CSysNotify getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Parses a list message: each field-1 entry is a length-delimited SingleSysNotify decoded in
     * turn, and any other tag is kept as unknown bytes.
     */
    private S2CSysNotify(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the shared empty list, so a message with no entries returns an empty list
      // rather than null.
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
            // Tag 10 is field 1 with wire type 2 (1 times 8 plus 2), the length-delimited form
            // used for nested messages.
            case 10: {
              // The first entry swaps the shared empty list for a new ArrayList; bit 0x1 of
              // mutable_bitField0_ records that swap so later entries are appended to the same
              // list.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                notifyList_ = new ArrayList<SingleSysNotify>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage reads the length prefix and parses exactly that many bytes with
              // SingleSysNotify.PARSER; entries keep their wire order, and duplicates are kept
              // rather than merged.
              notifyList_.add(input.readMessage(SingleSysNotify.PARSER, extensionRegistry));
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
        // Wrapped as read-only only when a new list was created, which happens even when parsing
        // failed part way, so the unfinished message cannot be changed either.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          notifyList_ = Collections.unmodifiableList(notifyList_);
        }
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
     * AbstractParser supplies every parseFrom and parseDelimitedFrom form; the checked forms pass
     * because isInitialized returns true.
     */
    public static Parser<S2CSysNotify> PARSER =
        new com.google.protobuf.AbstractParser<S2CSysNotify>() {
      public S2CSysNotify parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new S2CSysNotify(input, extensionRegistry);
      }
    };

    @Override
    public Parser<S2CSysNotify> getParserForType() {
      return PARSER;
    }

    // repeated SingleSysNotify notify_list = 1;
    public static final int NOTIFY_LIST_FIELD_NUMBER = 1;
    /**
     * Holds either the shared empty list or a read-only wrapper, so the getters can return it
     * directly without copying.
     */
    private List<SingleSysNotify> notifyList_;
    /**
     * Returns the stored list itself; attempts to modify it are refused by its read-only wrapper
     * or by the empty list.
     */
    public List<SingleSysNotify> getNotifyListList() {
      return notifyList_;
    }
    /**
     * The same list typed as the read-only interface, for code written against
     * SingleSysNotifyOrBuilder.
     */
    public List<? extends SingleSysNotifyOrBuilder>
        getNotifyListOrBuilderList() {
      return notifyList_;
    }
    public int getNotifyListCount() {
      return notifyList_.size();
    }
    /**
     * Index must be between 0 and count minus 1; otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    public SingleSysNotify getNotifyList(int index) {
      return notifyList_.get(index);
    }
    public SingleSysNotifyOrBuilder getNotifyListOrBuilder(
        int index) {
      return notifyList_.get(index);
    }

    /**
     * Only the list needs a default; there are no scalar fields.
     */
    private void initFields() {
      notifyList_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Returns true on every call because neither this message nor SingleSysNotify has required
     * fields.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each entry as field 1 with its length prefix, in list order, then the unknown bytes;
     * an empty list writes only the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computing the total size first also computes and caches each entry's size, which
      // writeMessage then uses for the length prefixes.
      getSerializedSize();
      for (int i = 0; i < notifyList_.size(); i++) {
        output.writeMessage(1, notifyList_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Cached total size; -1 until first computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the framed size of every entry plus the unknown bytes. Example: two entries each
     * holding only seq 5 are 2 bytes each, framed as 1 tag + 1 length + 2 = 4, giving 8.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < notifyList_.size(); i++) {
        // Includes tag, length varint and the entry's own size, which the entry caches itself.
        size += CodedOutputStream
          .computeMessageSize(1, notifyList_.get(i));
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization version id, with writeReplace delegating to the superclass as for the
     * other messages.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All static parse overloads forward to PARSER and report malformed nested entries as
     * InvalidProtocolBufferException.
     */
    public static S2CSysNotify parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2CSysNotify parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2CSysNotify parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2CSysNotify parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2CSysNotify parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2CSysNotify parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length and one message of that length; returns null if the stream is already
     * at its end, per the library's contract.
     */
    public static S2CSysNotify parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static S2CSysNotify parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static S2CSysNotify parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2CSysNotify parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts a builder whose list is the shared empty list and whose ownership bit is clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's list and unknown bytes into a new builder through mergeFrom.
     */
    public static Builder newBuilder(S2CSysNotify prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder that shares a message's read-only list until it is edited, then copies it; bit 0x1
     * of bitField0_ records whether the builder owns a private ArrayList.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          S2CSysNotify, Builder>
        implements S2CSysNotifyOrBuilder {
      // Construct using PbSysNotify.S2CSysNotify.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Drops the list by pointing back at the shared empty list and clears the ownership bit, so
       * the next edit starts a new ArrayList.
       */
      public Builder clear() {
        super.clear();
        notifyList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Goes through a built snapshot; the clone adopts that read-only list and copies it on its
       * first edit, so the two builders do not affect each other.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public S2CSysNotify getDefaultInstanceForType() {
        return S2CSysNotify.getDefaultInstance();
      }

      /**
       * Checks isInitialized before returning; since that is always true for this type, build and
       * buildPartial give the same result.
       */
      public S2CSysNotify build() {
        S2CSysNotify result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands the list to the message without copying it. If the builder owned a mutable list, it
       * is wrapped read-only and the ownership bit is cleared, so the next builder edit copies the
       * list and the built message is unaffected.
       */
      public S2CSysNotify buildPartial() {
        S2CSysNotify result = new S2CSysNotify(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          notifyList_ = Collections.unmodifiableList(notifyList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.notifyList_ = notifyList_;
        return result;
      }

      /**
       * Appends other's notices after this builder's and then appends other's unknown bytes.
       */
      public Builder mergeFrom(S2CSysNotify other) {
        if (other == S2CSysNotify.getDefaultInstance()) return this;
        // An empty incoming list changes nothing, so the builder's list and its ownership are left
        // as they were.
        if (!other.notifyList_.isEmpty()) {
          // When this builder is empty it adopts other's read-only list without copying and clears
          // the ownership bit, so the first later edit copies the list instead of trying to change
          // it.
          if (notifyList_.isEmpty()) {
            notifyList_ = other.notifyList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the builder makes sure it owns an ArrayList, then appends all incoming
            // entries in order.
            ensureNotifyListIsMutable();
            notifyList_.addAll(other.notifyList_);
          }
          
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from the stream and merges the result, including the entries read before a parse
       * error, then rethrows that error.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        S2CSysNotify parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (S2CSysNotify) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 set means notifyList_ is an ArrayList owned by this builder; clear means it may be
       * shared and must be copied before any change.
       */
      private int bitField0_;

      // repeated SingleSysNotify notify_list = 1;
      private List<SingleSysNotify> notifyList_ =
        Collections.emptyList();
      /**
       * Copy-on-write: when the builder does not own the list, it copies the current contents into
       * a new ArrayList and sets the bit; when it already owns the list, nothing happens.
       */
      private void ensureNotifyListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          notifyList_ = new ArrayList<SingleSysNotify>(notifyList_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Returns a read-only view, so callers cannot bypass the ownership bookkeeping by changing
       * the builder's list directly.
       */
      public List<SingleSysNotify> getNotifyListList() {
        return Collections.unmodifiableList(notifyList_);
      }
      public int getNotifyListCount() {
        return notifyList_.size();
      }
      public SingleSysNotify getNotifyList(int index) {
        return notifyList_.get(index);
      }
      /**
       * Null values are rejected before any copying; an index outside 0 to count minus 1 makes
       * ArrayList.set throw IndexOutOfBoundsException after the list has been copied.
       */
      public Builder setNotifyList(
          int index, SingleSysNotify value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNotifyListIsMutable();
        notifyList_.set(index, value);

        return this;
      }
      /**
       * The nested builder is built at this call, so later changes to builderForValue do not reach
       * this list.
       */
      public Builder setNotifyList(
          int index, SingleSysNotify.Builder builderForValue) {
        ensureNotifyListIsMutable();
        notifyList_.set(index, builderForValue.build());

        return this;
      }
      /**
       * Rejects null, then appends at the end of the list.
       */
      public Builder addNotifyList(SingleSysNotify value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNotifyListIsMutable();
        notifyList_.add(value);

        return this;
      }
      /**
       * Builds a snapshot of the nested builder at this call and appends it; later changes to that
       * nested builder are not seen.
       */
      public Builder addNotifyList(
          SingleSysNotify.Builder builderForValue) {
        ensureNotifyListIsMutable();
        notifyList_.add(builderForValue.build());

        return this;
      }
      /**
       * Appends the values in iteration order through the library's addAll helper, after the
       * builder has taken ownership of its list.
       */
      public Builder addAllNotifyList(
          Iterable<? extends SingleSysNotify> values) {
        ensureNotifyListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, notifyList_);

        return this;
      }
      /**
       * Falls back to the shared empty list instead of clearing in place, so a list already handed
       * to a built message is not touched.
       */
      public Builder clearNotifyList() {
        notifyList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      /**
       * Copies first if needed, then removes; an out-of-range index throws
       * IndexOutOfBoundsException from ArrayList.remove.
       */
      public Builder removeNotifyList(int index) {
        ensureNotifyListIsMutable();
        notifyList_.remove(index);

        return this;
      }
    }

    static {
      // The default instance gets the empty list from initFields and keeps no unknown bytes.
      defaultInstance = new S2CSysNotify(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by C2SSysNotifyAck and its Builder; it has the same four scalar fields
   * as SingleSysNotify but no content.
   */
  public interface C2SSysNotifyAckOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint32 seq = 1;
    boolean hasSeq();
    int getSeq();

    // optional uint64 timestamp = 2;
    boolean hasTimestamp();
    long getTimestamp();

    // optional uint32 biz = 3;
    boolean hasBiz();
    int getBiz();

    // optional uint32 classify = 4;
    boolean hasClassify();
    int getClassify();
  }
  /**
   * Acknowledges a system notice.
   */
  public static final class C2SSysNotifyAck extends
      GeneratedMessageLite
      implements C2SSysNotifyAckOrBuilder {
    // Use C2SSysNotifyAck.newBuilder() to construct.
    private C2SSysNotifyAck(GeneratedMessageLite.Builder builder) {
      // Field values are copied in afterwards by Builder.buildPartial; only unknown bytes are
      // taken here.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for building the default instance; initFields in the static block supplies the field
     * defaults.
     */
    private C2SSysNotifyAck(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final C2SSysNotifyAck defaultInstance;
    public static C2SSysNotifyAck getDefaultInstance() {
      return defaultInstance;
    }

    public C2SSysNotifyAck getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Parses an ack: tags 8, 16, 24 and 32 fill seq, timestamp, biz and classify, and everything
     * else, including a content field 5 if one is sent, is kept as unknown bytes.
     */
    private C2SSysNotifyAck(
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
          // Same tag layout as SingleSysNotify fields 1 to 4, so one type's bytes decode as the
          // other's for those fields.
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
            case 8: {
              bitField0_ |= 0x00000001;
              // A uint32 read into an int, so values of 2^31 and above come back negative.
              seq_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              // A uint64 held in a signed long; values above Long.MAX_VALUE read as negative.
              timestamp_ = input.readUInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              biz_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              classify_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial ack goes with the exception so Builder.mergeFrom can keep the fields already
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Flush before taking the bytes so buffered unknown fields are included, even after a
          // failure.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * AbstractParser builds all parse forms on parsePartialFrom; the checked forms pass because
     * isInitialized returns true.
     */
    public static Parser<C2SSysNotifyAck> PARSER =
        new com.google.protobuf.AbstractParser<C2SSysNotifyAck>() {
      public C2SSysNotifyAck parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new C2SSysNotifyAck(input, extensionRegistry);
      }
    };

    @Override
    public Parser<C2SSysNotifyAck> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask: 0x01 seq, 0x02 timestamp, 0x04 biz, 0x08 classify.
     */
    private int bitField0_;
    // optional uint32 seq = 1;
    public static final int SEQ_FIELD_NUMBER = 1;
    private int seq_;
    /**
     * True only when seq arrived or was set, even if its value is 0.
     */
    public boolean hasSeq() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getSeq() {
      return seq_;
    }

    // optional uint64 timestamp = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional uint32 biz = 3;
    public static final int BIZ_FIELD_NUMBER = 3;
    private int biz_;
    public boolean hasBiz() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getBiz() {
      return biz_;
    }

    // optional uint32 classify = 4;
    public static final int CLASSIFY_FIELD_NUMBER = 4;
    private int classify_;
    public boolean hasClassify() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getClassify() {
      return classify_;
    }

    /**
     * Resets the four scalars to 0 before parsing, so absent fields read as 0.
     */
    private void initFields() {
      seq_ = 0;
      timestamp_ = 0L;
      biz_ = 0;
      classify_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Returns true on every call because the ack has no required fields.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in number order followed by the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, seq_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, biz_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, classify_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums the present fields and the unknown bytes. Example: seq 7 and biz 2 give 2 + 2 = 4
     * bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, seq_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, biz_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, classify_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization id; writeReplace below defers to the superclass.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every static parse overload forwards to PARSER.
     */
    public static C2SSysNotifyAck parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static C2SSysNotifyAck parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static C2SSysNotifyAck parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static C2SSysNotifyAck parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static C2SSysNotifyAck parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static C2SSysNotifyAck parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed ack; returns null at a clean end of stream by the library's
     * contract.
     */
    public static C2SSysNotifyAck parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static C2SSysNotifyAck parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static C2SSysNotifyAck parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static C2SSysNotifyAck parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * An empty ack builder with all presence bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder holding the prototype's present fields and unknown bytes.
     */
    public static Builder newBuilder(C2SSysNotifyAck prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable ack builder; each setter sets its presence bit, and buildPartial copies values and
     * bits into a new message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          C2SSysNotifyAck, Builder>
        implements C2SSysNotifyAckOrBuilder {
      // Construct using PbSysNotify.C2SSysNotifyAck.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all four fields and their bits, so a build right after clear encodes to zero bytes
       * unless unknown bytes remain.
       */
      public Builder clear() {
        super.clear();
        seq_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        biz_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        classify_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copies through a built snapshot, so the clone is independent of this builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public C2SSysNotifyAck getDefaultInstanceForType() {
        return C2SSysNotifyAck.getDefaultInstance();
      }

      /**
       * Checks isInitialized before returning; since that is always true for this type, build and
       * buildPartial give the same result.
       */
      public C2SSysNotifyAck build() {
        C2SSysNotifyAck result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all values but carries over only the set presence bits, so unset fields are built
       * as 0 and left out when written.
       */
      public C2SSysNotifyAck buildPartial() {
        C2SSysNotifyAck result = new C2SSysNotifyAck(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.seq_ = seq_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.biz_ = biz_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.classify_ = classify_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies only fields that other has present and appends its unknown bytes to this builder's.
       */
      public Builder mergeFrom(C2SSysNotifyAck other) {
        if (other == C2SSysNotifyAck.getDefaultInstance()) return this;
        if (other.hasSeq()) {
          setSeq(other.getSeq());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasBiz()) {
          setBiz(other.getBiz());
        }
        if (other.hasClassify()) {
          setClassify(other.getClassify());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges parsed fields, including those read before an error, then rethrows the error.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        C2SSysNotifyAck parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (C2SSysNotifyAck) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional uint32 seq = 1;
      private int seq_ = 0;
      public boolean hasSeq() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getSeq() {
        return seq_;
      }
      /**
       * Marks seq present even for 0, so it is then written explicitly.
       */
      public Builder setSeq(int value) {
        bitField0_ |= 0x00000001;
        seq_ = value;
        
        return this;
      }
      public Builder clearSeq() {
        bitField0_ = (bitField0_ & ~0x00000001);
        seq_ = 0;
        
        return this;
      }

      // optional uint64 timestamp = 2;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * Stores the long unchanged; a negative value is written as a large unsigned 64-bit number.
       */
      public Builder setTimestamp(long value) {
        bitField0_ |= 0x00000002;
        timestamp_ = value;
        
        return this;
      }
      /**
       * Clears the bit so the timestamp is left out when written, and resets the value to 0L.
       */
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        timestamp_ = 0L;
        
        return this;
      }

      // optional uint32 biz = 3;
      private int biz_ = 0;
      public boolean hasBiz() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getBiz() {
        return biz_;
      }
      public Builder setBiz(int value) {
        bitField0_ |= 0x00000004;
        biz_ = value;
        
        return this;
      }
      public Builder clearBiz() {
        bitField0_ = (bitField0_ & ~0x00000004);
        biz_ = 0;
        
        return this;
      }

      // optional uint32 classify = 4;
      private int classify_ = 0;
      public boolean hasClassify() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getClassify() {
        return classify_;
      }
      public Builder setClassify(int value) {
        bitField0_ |= 0x00000008;
        classify_ = value;
        
        return this;
      }
      /**
       * Clears the bit and value, so classify no longer appears in the encoded ack.
       */
      public Builder clearClassify() {
        bitField0_ = (bitField0_ & ~0x00000008);
        classify_ = 0;
        
        return this;
      }
    }

    static {
      // Default ack with all fields 0 and no presence bits.
      defaultInstance = new C2SSysNotifyAck(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of UploadLog's single priority field, shared by the message and its builder.
   */
  public interface UploadLogOrBuilder extends
      MessageLiteOrBuilder {

    // optional LogPriority priority = 1;
    boolean hasPriority();
    /**
     * Returns kUnknown when absent, because of the default that initFields sets.
     */
    LogPriority getPriority();
  }
  /**
   * Content of a notice asking the client to upload its log.
   */
  public static final class UploadLog extends
      GeneratedMessageLite
      implements UploadLogOrBuilder {
    // Use UploadLog.newBuilder() to construct.
    private UploadLog(GeneratedMessageLite.Builder builder) {
      // The priority and its presence bit are filled in by Builder.buildPartial.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private UploadLog(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final UploadLog defaultInstance;
    public static UploadLog getDefaultInstance() {
      return defaultInstance;
    }

    public UploadLog getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Parses the priority from tag 8, keeping any number LogPriority does not define as unknown
     * bytes.
     */
    private UploadLog(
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
            case 8: {
              // The number is read as a plain varint; it is checked against the known constants
              // below.
              int rawValue = input.readEnum();
              LogPriority value = LogPriority.valueOf(rawValue);
              // An undefined number such as 2 is re-encoded as tag 8 followed by that varint into
              // the unknown bytes, so it survives writeTo while hasPriority stays false.
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                // A known number sets the presence bit; a later tag 8 overwrites the earlier
                // value.
                bitField0_ |= 0x00000001;
                priority_ = value;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message goes with the exception for recovery in Builder.mergeFrom.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Flush before taking the bytes, which matters here because unknown enum values are
          // written straight into this stream.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * AbstractParser builds all parse forms on parsePartialFrom; the checked forms pass because
     * isInitialized returns true.
     */
    public static Parser<UploadLog> PARSER =
        new com.google.protobuf.AbstractParser<UploadLog>() {
      public UploadLog parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UploadLog(input, extensionRegistry);
      }
    };

    @Override
    public Parser<UploadLog> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask with a single bit, 0x01, for priority.
     */
    private int bitField0_;
    // optional LogPriority priority = 1;
    public static final int PRIORITY_FIELD_NUMBER = 1;
    /**
     * Never null on a built or parsed message, because initFields or the builder default sets
     * kUnknown first.
     */
    private LogPriority priority_;
    /**
     * Distinguishes an explicit kUnknown from a missing field; getPriority returns kUnknown in
     * both cases.
     */
    public boolean hasPriority() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public LogPriority getPriority() {
      return priority_;
    }

    private void initFields() {
      priority_ = LogPriority.kUnknown;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Returns true on every call because UploadLog has no required fields.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Writes the constant's wire number from getNumber; a priority kept in the unknown bytes
        // is written by the line after instead.
        output.writeEnum(1, priority_.getNumber());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Tag plus varint of the number: kJustWifi costs 1 + 1 = 2 bytes, and so does an
        // explicitly set kUnknown.
        size += CodedOutputStream
          .computeEnumSize(1, priority_.getNumber());
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization id; writeReplace defers to the superclass.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every static parse overload forwards to PARSER.
     */
    public static UploadLog parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UploadLog parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UploadLog parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UploadLog parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UploadLog parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static UploadLog parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed UploadLog; returns null at a clean end of stream by the library's
     * contract.
     */
    public static UploadLog parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static UploadLog parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static UploadLog parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static UploadLog parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A builder with priority kUnknown and no presence bit.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(UploadLog prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder for the priority field; setPriority sets the bit and buildPartial copies it
     * into a new message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UploadLog, Builder>
        implements UploadLogOrBuilder {
      // Construct using PbSysNotify.UploadLog.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets priority to kUnknown and clears the bit, so writeTo leaves the field out.
       */
      public Builder clear() {
        super.clear();
        priority_ = LogPriority.kUnknown;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Copies through a built snapshot; enum constants are shared because they are singletons.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public UploadLog getDefaultInstanceForType() {
        return UploadLog.getDefaultInstance();
      }

      /**
       * Checks isInitialized before returning; since that is always true for this type, build and
       * buildPartial give the same result.
       */
      public UploadLog build() {
        UploadLog result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the priority whether set or not; only the presence bit decides whether it is
       * written.
       */
      public UploadLog buildPartial() {
        UploadLog result = new UploadLog(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.priority_ = priority_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Takes other's priority only if present, then appends its unknown bytes, which may include
       * an undefined priority number.
       */
      public Builder mergeFrom(UploadLog other) {
        if (other == UploadLog.getDefaultInstance()) return this;
        if (other.hasPriority()) {
          setPriority(other.getPriority());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the parsed fields, including those read before an error, then rethrows the error.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UploadLog parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (UploadLog) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional LogPriority priority = 1;
      private LogPriority priority_ = LogPriority.kUnknown;
      public boolean hasPriority() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public LogPriority getPriority() {
        return priority_;
      }
      /**
       * Rejects null; setting kUnknown explicitly still marks the field present, so its number 0
       * is written.
       */
      public Builder setPriority(LogPriority value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        priority_ = value;
        
        return this;
      }
      /**
       * Clears the bit and resets to kUnknown, so the field is left out when written.
       */
      public Builder clearPriority() {
        bitField0_ = (bitField0_ & ~0x00000001);
        priority_ = LogPriority.kUnknown;
        
        return this;
      }
    }

    static {
      // Default UploadLog with kUnknown and no presence bit, returned by getDefaultInstance.
      defaultInstance = new UploadLog(true);
      defaultInstance.initFields();
    }
  }
}
