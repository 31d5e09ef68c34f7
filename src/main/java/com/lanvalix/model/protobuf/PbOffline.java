/*
 * Holds four protobuf lite message types for fetching offline conversations and their messages.
 * S2COfflineRsp carries a PbCommon.RspHead and a list of Conversation entries, each with a peer, a
 * seq range, a talk type and a total. C2SOfflineMsgReq asks for messages of one conversation by
 * cur_seq, count and direction, and S2COfflineMsgRsp returns them as PbMessage.Msg entries. Each
 * message is immutable once made, either by its private parsing constructor reached through the
 * static PARSER or by its Builder's buildPartial. Field presence lives in a bitField0_ int with
 * one bit per optional field, and parsing, sizing, writing, merging and building all read those
 * bits. Tags the schema does not know are kept as raw bytes and written back out unchanged.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf messages for fetching offline conversations and messages.
 */
public final class PbOffline {
  /**
   * Holder only; the private constructor stops anyone creating an instance, and the message types
   * are reached as static nested classes.
   */
  private PbOffline() {}
  /**
   * Does nothing, because no message here declares extensions, so there is nothing to add to the
   * registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by Conversation and its Builder, so the same code can read a finished
   * message or a builder still being filled. Each hasX reports whether the field was set or read
   * from the wire; getX returns 0 when it was not.
   */
  public interface ConversationOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 chat_uin = 1;
    boolean hasChatUin();
    /**
     * A uint64 carried in a signed long: wire values of 2^63 and above come back negative, so
     * compare them with Long.compareUnsigned rather than with < or >.
     */
    long getChatUin();

    // optional uint32 max_seq = 2;
    boolean hasMaxSeq();
    /**
     * A uint32 carried in an int: values above 2147483647 read as negative; Integer.toUnsignedLong
     * recovers the unsigned number.
     */
    int getMaxSeq();

    // optional uint32 min_seq = 3;
    boolean hasMinSeq();
    int getMinSeq();

    // optional uint32 talk_type = 4;
    boolean hasTalkType();
    int getTalkType();

    // optional uint32 total = 5;
    boolean hasTotal();
    int getTotal();
  }
  /**
   * A conversation with messages waiting: its peer, seq range, talk type and message count.
   */
  public static final class Conversation extends
      GeneratedMessageLite
      implements ConversationOrBuilder {
    // Use Conversation.newBuilder() to construct.
    private Conversation(GeneratedMessageLite.Builder builder) {
      // The superclass constructor runs first; then the builder's accumulated unknown bytes are
      // captured, so writeTo can emit them again after the known fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the shared default instance: it skips field setup, leaving initFields in the
     * static block to give the defaults, and starts with no unknown bytes.
     */
    private Conversation(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    /**
     * Shared all-defaults instance; Builder.mergeFrom compares against it by identity to skip
     * merging a message that carries nothing.
     */
    private static final Conversation defaultInstance;
    public static Conversation getDefaultInstance() {
      return defaultInstance;
    }

    public Conversation getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw bytes of every tag this type does not recognise, in arrival order; getSerializedSize
     * counts them and writeTo appends them after the known fields.
     */
    private final ByteString unknownFields;
    /**
     * Reads tag after tag until the input ends (tag 0) or parseUnknownField reports an end-group
     * tag. A tag packs field number and wire type as number*8 + type, so chat_uin (field 1, varint
     * type 0) arrives as 8 and total (field 5) as 40. If a field appears twice, the later value
     * wins.
     */
    private Conversation(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from defaults so any field missing from the input reads as 0 with its presence bit
      // clear.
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
          // Java matches case labels regardless of their order, so the default listed first still
          // only catches tags that none of the cases below handle.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Copies an unrecognised field into the unknown buffer; it returns false on an
              // end-group tag, which ends this message just as tag 0 does.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // The bit is set before the value is read, so hasChatUin is true even when the wire
              // carries 0.
              bitField0_ |= 0x00000001;
              chatUin_ = input.readUInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              maxSeq_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              minSeq_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              talkType_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              total_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can still keep the fields read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are rewrapped, so every caller sees an InvalidProtocolBufferException
        // carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partial message gets unknownFields assigned
        // from the bytes collected so far.
        try {
          // Flushing pushes buffered unknown bytes into unknownFieldsOutput before the snapshot
          // below; an IOException from the flush is swallowed and whatever was written is kept.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        // Library hook that freezes extension storage; it is called here at the end of parsing
        // even though these messages declare no extensions.
        makeExtensionsImmutable();
      }
    }
    /**
     * Entry point for every static parseFrom overload; parsePartialFrom builds the message without
     * the isInitialized check, and the AbstractParser parseFrom variants apply that check
     * afterwards.
     */
    public static Parser<Conversation> PARSER =
        new com.google.protobuf.AbstractParser<Conversation>() {
      public Conversation parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Conversation(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Conversation> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 chat_uin, 0x02 max_seq, 0x04 min_seq, 0x08 talk_type, 0x10 total. A
     * field goes on the wire only when its bit is set, so an explicitly set 0 is sent while an
     * unset field is not.
     */
    private int bitField0_;
    // optional uint64 chat_uin = 1;
    public static final int CHAT_UIN_FIELD_NUMBER = 1;
    private long chatUin_;
    public boolean hasChatUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getChatUin() {
      return chatUin_;
    }

    // optional uint32 max_seq = 2;
    public static final int MAX_SEQ_FIELD_NUMBER = 2;
    private int maxSeq_;
    public boolean hasMaxSeq() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getMaxSeq() {
      return maxSeq_;
    }

    // optional uint32 min_seq = 3;
    public static final int MIN_SEQ_FIELD_NUMBER = 3;
    private int minSeq_;
    public boolean hasMinSeq() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getMinSeq() {
      return minSeq_;
    }

    // optional uint32 talk_type = 4;
    public static final int TALK_TYPE_FIELD_NUMBER = 4;
    private int talkType_;
    public boolean hasTalkType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getTalkType() {
      return talkType_;
    }

    // optional uint32 total = 5;
    public static final int TOTAL_FIELD_NUMBER = 5;
    private int total_;
    public boolean hasTotal() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getTotal() {
      return total_;
    }

    /**
     * Puts each field at its proto default; it is called before parsing and on the default
     * instance, and leaves bitField0_ alone so nothing reads as present.
     */
    private void initFields() {
      chatUin_ = 0L;
      maxSeq_ = 0;
      minSeq_ = 0;
      talkType_ = 0;
      total_ = 0;
    }
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Conversation has no required fields and no message fields, so this is always true; the first
     * call stores 1 and later calls return the cached answer.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits the present fields in field-number order, then the unknown bytes verbatim.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills memoizedSerializedSize before writing; the value is not used here, but later size
      // queries and a containing message's length prefix then read the cached figure.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, chatUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, maxSeq_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, minSeq_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, talkType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, total_);
      }
      // Unknown fields go last, so a message that is parsed and written again keeps bytes this
      // type cannot interpret.
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not yet computed; a real size is never negative, so the sentinel cannot clash with
     * a result.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: with only chat_uin = 300 set, tag 8 takes one byte and 300 as a varint takes two
      // (0xAC 0x02), giving 3 bytes plus the length of any unknown bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, chatUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, maxSeq_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, minSeq_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, talkType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, total_);
      }
      size += unknownFields.size();
      // Caching holds because the message's fields are only assigned in its constructors and by
      // buildPartial before it is returned, so the size cannot change afterwards.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is handed to GeneratedMessageLite's writeReplace, which supplies the
     * object written in place of this one.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parse overload hands its input to PARSER, which builds the message and then checks
     * isInitialized; a parse failure surfaces as InvalidProtocolBufferException.
     */
    public static Conversation parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Conversation parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Conversation parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Conversation parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Conversation parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Conversation parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; at end of stream it returns null instead of throwing.
     */
    public static Conversation parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Conversation parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Conversation parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Conversation parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder with every field unset and no unknown bytes.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields set on prototype, plus its unknown bytes; unset fields stay unset in
     * the builder.
     */
    public static Builder newBuilder(Conversation prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Editing the returned builder never touches this message; build produces a new instance.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart holding its own copies of the five fields and their presence bits;
     * buildPartial copies them into a new Conversation, so one builder can turn out several
     * independent messages.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Conversation, Builder>
        implements ConversationOrBuilder {
      // Construct using PbOffline.Conversation.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each of the five fields to 0 and drops its presence bit, so a cleared builder
       * builds a message that writes no known fields.
       */
      public Builder clear() {
        super.clear();
        chatUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        maxSeq_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        minSeq_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        talkType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        total_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Snapshots the current state through buildPartial and merges it into a new builder; unset
       * fields stay unset in the copy because mergeFrom copies only present ones.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Conversation getDefaultInstanceForType() {
        return Conversation.getDefaultInstance();
      }

      /**
       * Throws when isInitialized is false; for Conversation that never happens, so build and
       * buildPartial give the same result here.
       */
      public Conversation build() {
        Conversation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied across whether or not they were set, but only set bits carry over, so an
       * unset field keeps its 0 and still reads as absent in the result.
       */
      public Conversation buildPartial() {
        Conversation result = new Conversation(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.chatUin_ = chatUin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.maxSeq_ = maxSeq_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.minSeq_ = minSeq_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.talkType_ = talkType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.total_ = total_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overwrites only the fields other has set, so a field set here survives when other leaves
       * it unset. Example: this has max_seq 9 and other sets only min_seq 3, giving max_seq 9 and
       * min_seq 3. Unknown bytes of other are appended to this builder's.
       */
      public Builder mergeFrom(Conversation other) {
        // The identity check against the shared default is a shortcut, since merging it would
        // change nothing.
        if (other == Conversation.getDefaultInstance()) return this;
        if (other.hasChatUin()) {
          setChatUin(other.getChatUin());
        }
        if (other.hasMaxSeq()) {
          setMaxSeq(other.getMaxSeq());
        }
        if (other.hasMinSeq()) {
          setMinSeq(other.getMinSeq());
        }
        if (other.hasTalkType()) {
          setTalkType(other.getTalkType());
        }
        if (other.hasTotal()) {
          setTotal(other.getTotal());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole Conversation from the stream and merges it into this builder. If parsing
       * fails, the finally block still merges whatever was read before the exception is rethrown,
       * so the builder can be left with a partial update.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Conversation parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Conversation) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_; buildPartial moves the bits across one at a
       * time.
       */
      private int bitField0_;

      // optional uint64 chat_uin = 1;
      private long chatUin_ = 0L;
      public boolean hasChatUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getChatUin() {
        return chatUin_;
      }
      /**
       * Any long is accepted, including negatives, which stand for uint64 values of 2^63 and
       * above.
       */
      public Builder setChatUin(long value) {
        bitField0_ |= 0x00000001;
        chatUin_ = value;
        
        return this;
      }
      /**
       * Clearing differs from setting 0: afterwards hasChatUin is false and writeTo leaves field 1
       * out entirely.
       */
      public Builder clearChatUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        chatUin_ = 0L;
        
        return this;
      }

      // optional uint32 max_seq = 2;
      private int maxSeq_ = 0;
      public boolean hasMaxSeq() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getMaxSeq() {
        return maxSeq_;
      }
      /**
       * The value is stored as given; nothing here checks it against min_seq.
       */
      public Builder setMaxSeq(int value) {
        bitField0_ |= 0x00000002;
        maxSeq_ = value;
        
        return this;
      }
      public Builder clearMaxSeq() {
        bitField0_ = (bitField0_ & ~0x00000002);
        maxSeq_ = 0;
        
        return this;
      }

      // optional uint32 min_seq = 3;
      private int minSeq_ = 0;
      public boolean hasMinSeq() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getMinSeq() {
        return minSeq_;
      }
      public Builder setMinSeq(int value) {
        bitField0_ |= 0x00000004;
        minSeq_ = value;
        
        return this;
      }
      public Builder clearMinSeq() {
        bitField0_ = (bitField0_ & ~0x00000004);
        minSeq_ = 0;
        
        return this;
      }

      // optional uint32 talk_type = 4;
      private int talkType_ = 0;
      public boolean hasTalkType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getTalkType() {
        return talkType_;
      }
      /**
       * The talk type is stored as given; no set of allowed values is enforced.
       */
      public Builder setTalkType(int value) {
        bitField0_ |= 0x00000008;
        talkType_ = value;
        
        return this;
      }
      public Builder clearTalkType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        talkType_ = 0;
        
        return this;
      }

      // optional uint32 total = 5;
      private int total_ = 0;
      public boolean hasTotal() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getTotal() {
        return total_;
      }
      /**
       * Stores the total as given; the builder does not derive it from anything else.
       */
      public Builder setTotal(int value) {
        bitField0_ |= 0x00000010;
        total_ = value;
        
        return this;
      }
      public Builder clearTotal() {
        bitField0_ = (bitField0_ & ~0x00000010);
        total_ = 0;
        
        return this;
      }
    }

    static {
      // Runs once when the class loads: the no-init constructor builds the shared instance and
      // initFields gives it the defaults before any getDefaultInstance call returns it.
      defaultInstance = new Conversation(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view of S2COfflineRsp shared with its Builder; getConvListCount and getConvList(i) index
   * the same list that getConvListList returns.
   */
  public interface S2COfflineRspOrBuilder extends
      MessageLiteOrBuilder {

    // optional PbCommon.RspHead rsp_head = 1;
    boolean hasRspHead();
    /**
     * Returns the RspHead default instance rather than null when the field was never set; use
     * hasRspHead to tell the two cases apart.
     */
    PbCommon.RspHead getRspHead();

    // repeated Conversation conv_list = 2;
    java.util.List<Conversation>
        getConvListList();
    int getConvListCount();
    Conversation getConvList(int index);
  }
  /**
   * The conversations with offline messages.
   */
  public static final class S2COfflineRsp extends
      GeneratedMessageLite
      implements S2COfflineRspOrBuilder {
    // Use S2COfflineRsp.newBuilder() to construct.
    private S2COfflineRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Captures the unknown bytes the builder accumulated, for writeTo to emit after the known
      // fields.
      this.unknownFields = builder.getUnknownFields();
    }
    private S2COfflineRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    /**
     * Shared all-defaults instance, compared by identity in Builder.mergeFrom.
     */
    private static final S2COfflineRsp defaultInstance;
    public static S2COfflineRsp getDefaultInstance() {
      return defaultInstance;
    }

    public S2COfflineRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads rsp_head (tag 10: field 1, length-delimited type 2) and conv_list entries (tag 18:
     * field 2, type 2). Each tag-18 record parses one Conversation and appends it, so entries keep
     * their wire order.
     */
    private S2COfflineRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Tracks, for this parse only, whether convList_ has been swapped for a growable ArrayList;
      // bit 0x02 matches the field's position.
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
              // If rsp_head was already read, the new occurrence is merged into the earlier one
              // rather than replacing it: a first head with some fields and a second with others
              // yield one head holding both.
              PbCommon.RspHead.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = rspHead_.toBuilder();
              }
              // readMessage reads the length prefix and parses exactly that many bytes with
              // RspHead's parser.
              rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rspHead_);
                rspHead_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              // The empty list from initFields cannot grow, so the first entry swaps in an
              // ArrayList and later entries reuse it.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                convList_ = new ArrayList<Conversation>();
                mutable_bitField0_ |= 0x00000002;
              }
              convList_.add(input.readMessage(Conversation.PARSER, extensionRegistry));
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
        // Once parsing stops, the list is wrapped unmodifiable so getConvListList callers cannot
        // change the message; if no entry arrived, the empty list from initFields stays.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          convList_ = Collections.unmodifiableList(convList_);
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
    public static Parser<S2COfflineRsp> PARSER =
        new com.google.protobuf.AbstractParser<S2COfflineRsp>() {
      public S2COfflineRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new S2COfflineRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<S2COfflineRsp> getParserForType() {
      return PARSER;
    }

    /**
     * Only bit 0x01, for rsp_head, is used in the message; conv_list needs no presence bit because
     * an empty list means the field is absent.
     */
    private int bitField0_;
    // optional PbCommon.RspHead rsp_head = 1;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private PbCommon.RspHead rspHead_;
    public boolean hasRspHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PbCommon.RspHead getRspHead() {
      return rspHead_;
    }

    // repeated Conversation conv_list = 2;
    public static final int CONV_LIST_FIELD_NUMBER = 2;
    private List<Conversation> convList_;
    /**
     * Returns the message's unmodifiable list directly, without copying it.
     */
    public List<Conversation> getConvListList() {
      return convList_;
    }
    /**
     * The same list typed as the OrBuilder view, for code that accepts either messages or
     * builders.
     */
    public List<? extends ConversationOrBuilder>
        getConvListOrBuilderList() {
      return convList_;
    }
    public int getConvListCount() {
      return convList_.size();
    }
    public Conversation getConvList(int index) {
      return convList_.get(index);
    }
    public ConversationOrBuilder getConvListOrBuilder(
        int index) {
      return convList_.get(index);
    }

    /**
     * rsp_head starts as the shared RspHead default and conv_list as an empty list, so the getters
     * never return null on a fresh or partly parsed message.
     */
    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      convList_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * True unless a present rsp_head fails its own isInitialized check; conv_list entries are not
     * examined. The answer is cached in memoizedIsInitialized.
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
      // Sizes are computed across the whole tree first; writeMessage prefixes each embedded
      // message with a length it takes from that message's getSerializedSize, so the cached values
      // are reused.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rspHead_);
      }
      // Each conversation is written as its own tag-18 record, in list order.
      for (int i = 0; i < convList_.size(); i++) {
        output.writeMessage(2, convList_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: a present empty RspHead costs 2 bytes (tag 10 and length 0); a Conversation with
      // only total = 5 is 2 bytes, so as an entry it adds 1 tag byte, 1 length byte and 2 body
      // bytes, 4 in all.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, rspHead_);
      }
      for (int i = 0; i < convList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, convList_.get(i));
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
     * Each parse overload hands its input to PARSER, which rejects a result whose present rsp_head
     * is not initialized.
     */
    public static S2COfflineRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2COfflineRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2COfflineRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2COfflineRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2COfflineRsp parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2COfflineRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static S2COfflineRsp parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static S2COfflineRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static S2COfflineRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2COfflineRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(S2COfflineRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Keeps conv_list copy-on-write: bit 0x02 of its bitField0_ says whether convList_ is a
     * private ArrayList this builder may change. A list taken from a parsed or built message is
     * shared until the first edit, when ensureConvListIsMutable copies it.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          S2COfflineRsp, Builder>
        implements S2COfflineRspOrBuilder {
      // Construct using PbOffline.S2COfflineRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns conv_list to an empty list and drops the 0x02 bit, so the next add starts a fresh
       * ArrayList, and clears the head with its presence bit.
       */
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        convList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public S2COfflineRsp getDefaultInstanceForType() {
        return S2COfflineRsp.getDefaultInstance();
      }

      /**
       * Throws an uninitialized-message exception when the rsp_head set here fails its own
       * isInitialized check.
       */
      public S2COfflineRsp build() {
        S2COfflineRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands the current list to the result after wrapping it unmodifiable and clearing this
       * builder's 0x02 bit; a later edit here copies into a new ArrayList first, so the built
       * message never sees changes made after it was built.
       */
      public S2COfflineRsp buildPartial() {
        S2COfflineRsp result = new S2COfflineRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        // Bit 0x02 records ownership of the list, not presence, so it is never copied into the
        // result's bits.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          convList_ = Collections.unmodifiableList(convList_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.convList_ = convList_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * rsp_head is merged field by field through mergeRspHead; other's conv_list entries are
       * appended after this builder's own.
       */
      public Builder mergeFrom(S2COfflineRsp other) {
        if (other == S2COfflineRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        if (!other.convList_.isEmpty()) {
          // When this list is empty, other's unmodifiable list is shared instead of copied, and
          // the ownership bit is cleared so the first edit makes a copy.
          if (convList_.isEmpty()) {
            convList_ = other.convList_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            // Otherwise the list is made private and growable before appending; entries [A, B]
            // here and [C] in other give [A, B, C].
            ensureConvListIsMutable();
            convList_.addAll(other.convList_);
          }
          
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Same rule as the message, checking only a present rsp_head, but without caching, since a
       * builder can still change.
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
       * As with Conversation, a failed parse still merges the partial message, including
       * conversations read so far, before the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        S2COfflineRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (S2COfflineRsp) e.getUnfinishedMessage();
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
       * Replaces any existing head outright and marks it present; a null value is refused with
       * NullPointerException before anything changes.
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
       * Builds builderForValue at once, so later changes to that builder do not reach this field;
       * build throws if that head is not initialized.
       */
      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        rspHead_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * If a non-default head is already present, fields set in value overwrite those in the
       * current head and the rest are kept; otherwise value is taken as it is. Either way the
       * field becomes present.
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
       * Restores the default head and clears presence, so writeTo leaves field 1 out.
       */
      public Builder clearRspHead() {
        rspHead_ = PbCommon.RspHead.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // repeated Conversation conv_list = 2;
      private List<Conversation> convList_ =
        Collections.emptyList();
      /**
       * Copies the current list into a new ArrayList the first time an edit needs it and sets
       * 0x02; after that, edits go straight to that list.
       */
      private void ensureConvListIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          convList_ = new ArrayList<Conversation>(convList_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Read-only view over the builder's current list, not a copy of it.
       */
      public List<Conversation> getConvListList() {
        return Collections.unmodifiableList(convList_);
      }
      public int getConvListCount() {
        return convList_.size();
      }
      public Conversation getConvList(int index) {
        return convList_.get(index);
      }
      /**
       * Replaces the entry at index; an index outside 0 to count-1 throws
       * IndexOutOfBoundsException from the list, with the list already made private.
       */
      public Builder setConvList(
          int index, Conversation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureConvListIsMutable();
        convList_.set(index, value);

        return this;
      }
      /**
       * Builds builderForValue at call time; later changes to that builder are not seen here.
       */
      public Builder setConvList(
          int index, Conversation.Builder builderForValue) {
        ensureConvListIsMutable();
        convList_.set(index, builderForValue.build());

        return this;
      }
      /**
       * Appends to the end after making the list private; a null value is rejected before the list
       * is touched.
       */
      public Builder addConvList(Conversation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureConvListIsMutable();
        convList_.add(value);

        return this;
      }
      public Builder addConvList(
          Conversation.Builder builderForValue) {
        ensureConvListIsMutable();
        convList_.add(builderForValue.build());

        return this;
      }
      /**
       * Makes the list private, then the library addAll helper appends the elements of values in
       * iteration order.
       */
      public Builder addAllConvList(
          Iterable<? extends Conversation> values) {
        ensureConvListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, convList_);

        return this;
      }
      /**
       * Swaps in an empty list rather than clearing in place, so a list already handed to a built
       * message is left intact.
       */
      public Builder clearConvList() {
        convList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      /**
       * Removes the entry at index and shifts later ones down: removing index 0 from [A, B, C]
       * leaves [B, C].
       */
      public Builder removeConvList(int index) {
        ensureConvListIsMutable();
        convList_.remove(index);

        return this;
      }
    }

    static {
      // Created once at class load through the no-init constructor, then given its defaults by
      // initFields.
      defaultInstance = new S2COfflineRsp(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view shared by C2SOfflineMsgReq and its Builder; all six fields are optional scalars.
   */
  public interface C2SOfflineMsgReqOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 uin = 1;
    boolean hasUin();
    /**
     * A uint64 carried in a signed long, so values of 2^63 and above read as negative.
     */
    long getUin();

    // optional uint64 chat_uin = 2;
    boolean hasChatUin();
    long getChatUin();

    // optional uint32 talk_type = 3;
    boolean hasTalkType();
    int getTalkType();

    // optional uint32 cur_seq = 4;
    boolean hasCurSeq();
    int getCurSeq();

    // optional uint32 count = 5;
    boolean hasCount();
    int getCount();

    // optional uint32 direction = 6;
    boolean hasDirection();
    int getDirection();
  }
  /**
   * Asks for up to count offline messages of one conversation, from cur_seq in the given
   * direction.
   */
  public static final class C2SOfflineMsgReq extends
      GeneratedMessageLite
      implements C2SOfflineMsgReqOrBuilder {
    // Use C2SOfflineMsgReq.newBuilder() to construct.
    private C2SOfflineMsgReq(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Captures the builder's unknown bytes so they are written back after the six known fields.
      this.unknownFields = builder.getUnknownFields();
    }
    private C2SOfflineMsgReq(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final C2SOfflineMsgReq defaultInstance;
    public static C2SOfflineMsgReq getDefaultInstance() {
      return defaultInstance;
    }

    public C2SOfflineMsgReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Same loop as Conversation's, over six varint fields with tags 8, 16, 24, 32, 40 and 48 for
     * fields 1 to 6. A field sent with another wire type, such as field 4 as length-delimited (tag
     * 34), matches no case and is kept as an unknown field.
     */
    private C2SOfflineMsgReq(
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
              bitField0_ |= 0x00000001;
              uin_ = input.readUInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              chatUin_ = input.readUInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              talkType_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              // cur_seq is read as a uint32 varint; values above 2147483647 land in the int as
              // negatives.
              curSeq_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              count_ = input.readUInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              direction_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial request so a merging builder can still keep the fields read before
        // the error.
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
     * All static parse overloads of this type go through this parser.
     */
    public static Parser<C2SOfflineMsgReq> PARSER =
        new com.google.protobuf.AbstractParser<C2SOfflineMsgReq>() {
      public C2SOfflineMsgReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new C2SOfflineMsgReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<C2SOfflineMsgReq> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits 0x01 uin, 0x02 chat_uin, 0x04 talk_type, 0x08 cur_seq, 0x10 count, 0x20
     * direction, one per field in field-number order.
     */
    private int bitField0_;
    // optional uint64 uin = 1;
    public static final int UIN_FIELD_NUMBER = 1;
    private long uin_;
    public boolean hasUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUin() {
      return uin_;
    }

    // optional uint64 chat_uin = 2;
    public static final int CHAT_UIN_FIELD_NUMBER = 2;
    private long chatUin_;
    public boolean hasChatUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getChatUin() {
      return chatUin_;
    }

    // optional uint32 talk_type = 3;
    public static final int TALK_TYPE_FIELD_NUMBER = 3;
    private int talkType_;
    public boolean hasTalkType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getTalkType() {
      return talkType_;
    }

    // optional uint32 cur_seq = 4;
    public static final int CUR_SEQ_FIELD_NUMBER = 4;
    private int curSeq_;
    public boolean hasCurSeq() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getCurSeq() {
      return curSeq_;
    }

    // optional uint32 count = 5;
    public static final int COUNT_FIELD_NUMBER = 5;
    private int count_;
    public boolean hasCount() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getCount() {
      return count_;
    }

    // optional uint32 direction = 6;
    public static final int DIRECTION_FIELD_NUMBER = 6;
    private int direction_;
    public boolean hasDirection() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getDirection() {
      return direction_;
    }

    /**
     * All six fields start at 0 with presence bits untouched, so a request parsed from empty input
     * reads as all-absent.
     */
    private void initFields() {
      uin_ = 0L;
      chatUin_ = 0L;
      talkType_ = 0;
      curSeq_ = 0;
      count_ = 0;
      direction_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No required or message fields, so always true; the cache just saves repeating the check.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Only set fields are emitted, in field-number order; a request with nothing set writes only
     * its unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, chatUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, talkType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, curSeq_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, count_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, direction_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: uin = 1, cur_seq = 128 and count = 20 set: uin costs 1 + 1, cur_seq 1 + 2 because
      // 128 needs two varint bytes, count 1 + 1, 7 bytes in total.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, chatUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, talkType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, curSeq_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, count_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt32Size(6, direction_);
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
     * Each parse overload forwards to PARSER; the delimited forms read a varint length prefix
     * first.
     */
    public static C2SOfflineMsgReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static C2SOfflineMsgReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static C2SOfflineMsgReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static C2SOfflineMsgReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static C2SOfflineMsgReq parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static C2SOfflineMsgReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static C2SOfflineMsgReq parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static C2SOfflineMsgReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static C2SOfflineMsgReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static C2SOfflineMsgReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder with all six fields unset.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(C2SOfflineMsgReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Holds its own copies of the six fields and their presence bits until buildPartial copies
     * them into a new request.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          C2SOfflineMsgReq, Builder>
        implements C2SOfflineMsgReqOrBuilder {
      // Construct using PbOffline.C2SOfflineMsgReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all six fields to 0 and drops their presence bits.
       */
      public Builder clear() {
        super.clear();
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        chatUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        talkType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        curSeq_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        direction_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Copies the current state into a new builder through buildPartial and mergeFrom; presence
       * carries over field by field.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public C2SOfflineMsgReq getDefaultInstanceForType() {
        return C2SOfflineMsgReq.getDefaultInstance();
      }

      /**
       * isInitialized is always true for this type, so build never throws here.
       */
      public C2SOfflineMsgReq build() {
        C2SOfflineMsgReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value and carries over only the set bits, so unset fields stay absent in the
       * request.
       */
      public C2SOfflineMsgReq buildPartial() {
        C2SOfflineMsgReq result = new C2SOfflineMsgReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.chatUin_ = chatUin_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.talkType_ = talkType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.curSeq_ = curSeq_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.direction_ = direction_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies each field other has set, overwriting the value here; fields other leaves unset
       * keep this builder's values, and unknown bytes are appended.
       */
      public Builder mergeFrom(C2SOfflineMsgReq other) {
        if (other == C2SOfflineMsgReq.getDefaultInstance()) return this;
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasChatUin()) {
          setChatUin(other.getChatUin());
        }
        if (other.hasTalkType()) {
          setTalkType(other.getTalkType());
        }
        if (other.hasCurSeq()) {
          setCurSeq(other.getCurSeq());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasDirection()) {
          setDirection(other.getDirection());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a request from the stream and merges it; on failure the partial request is merged
       * before the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        C2SOfflineMsgReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (C2SOfflineMsgReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional uint64 uin = 1;
      private long uin_ = 0L;
      public boolean hasUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getUin() {
        return uin_;
      }
      /**
       * Any long is accepted; negatives stand for uint64 values of 2^63 and above.
       */
      public Builder setUin(long value) {
        bitField0_ |= 0x00000001;
        uin_ = value;
        
        return this;
      }
      /**
       * After this hasUin is false and field 1 is no longer written.
       */
      public Builder clearUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uin_ = 0L;
        
        return this;
      }

      // optional uint64 chat_uin = 2;
      private long chatUin_ = 0L;
      public boolean hasChatUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getChatUin() {
        return chatUin_;
      }
      public Builder setChatUin(long value) {
        bitField0_ |= 0x00000002;
        chatUin_ = value;
        
        return this;
      }
      public Builder clearChatUin() {
        bitField0_ = (bitField0_ & ~0x00000002);
        chatUin_ = 0L;
        
        return this;
      }

      // optional uint32 talk_type = 3;
      private int talkType_ = 0;
      public boolean hasTalkType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getTalkType() {
        return talkType_;
      }
      public Builder setTalkType(int value) {
        bitField0_ |= 0x00000004;
        talkType_ = value;
        
        return this;
      }
      public Builder clearTalkType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        talkType_ = 0;
        
        return this;
      }

      // optional uint32 cur_seq = 4;
      private int curSeq_ = 0;
      public boolean hasCurSeq() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getCurSeq() {
        return curSeq_;
      }
      /**
       * Stores the value as given, with no range check against other fields.
       */
      public Builder setCurSeq(int value) {
        bitField0_ |= 0x00000008;
        curSeq_ = value;
        
        return this;
      }
      public Builder clearCurSeq() {
        bitField0_ = (bitField0_ & ~0x00000008);
        curSeq_ = 0;
        
        return this;
      }

      // optional uint32 count = 5;
      private int count_ = 0;
      public boolean hasCount() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getCount() {
        return count_;
      }
      /**
       * A count above 2147483647 has to be passed as its negative int bit pattern, which
       * writeUInt32 puts on the wire as the unsigned value.
       */
      public Builder setCount(int value) {
        bitField0_ |= 0x00000010;
        count_ = value;
        
        return this;
      }
      public Builder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000010);
        count_ = 0;
        
        return this;
      }

      // optional uint32 direction = 6;
      private int direction_ = 0;
      public boolean hasDirection() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getDirection() {
        return direction_;
      }
      /**
       * The value is passed through unchecked; no values for direction are defined in this type.
       */
      public Builder setDirection(int value) {
        bitField0_ |= 0x00000020;
        direction_ = value;
        
        return this;
      }
      /**
       * Drops presence for field 6 and resets the value to 0.
       */
      public Builder clearDirection() {
        bitField0_ = (bitField0_ & ~0x00000020);
        direction_ = 0;
        
        return this;
      }
    }

    static {
      // Built once at class load through the no-init constructor and then given defaults.
      defaultInstance = new C2SOfflineMsgReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view of S2COfflineMsgRsp shared with its Builder: a head, six scalars echoing the
   * request's shape, and the returned messages.
   */
  public interface S2COfflineMsgRspOrBuilder extends
      MessageLiteOrBuilder {

    // optional PbCommon.RspHead rsp_head = 1;
    boolean hasRspHead();
    PbCommon.RspHead getRspHead();

    // optional uint64 uin = 2;
    boolean hasUin();
    long getUin();

    // optional uint64 chat_uin = 3;
    boolean hasChatUin();
    long getChatUin();

    // optional uint32 talk_type = 4;
    boolean hasTalkType();
    int getTalkType();

    // optional uint32 cur_seq = 5;
    boolean hasCurSeq();
    int getCurSeq();

    // optional uint32 count = 6;
    boolean hasCount();
    int getCount();

    // optional uint32 direction = 7;
    boolean hasDirection();
    int getDirection();

    // repeated PbMessage.Msg msg_list = 8;
    java.util.List<PbMessage.Msg>
        getMsgListList();
    int getMsgListCount();
    PbMessage.Msg getMsgList(int index);
  }
  /**
   * Offline messages of one conversation.
   */
  public static final class S2COfflineMsgRsp extends
      GeneratedMessageLite
      implements S2COfflineMsgRspOrBuilder {
    // Use S2COfflineMsgRsp.newBuilder() to construct.
    private S2COfflineMsgRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Captures the builder's unknown bytes for writeTo to emit after the known fields.
      this.unknownFields = builder.getUnknownFields();
    }
    private S2COfflineMsgRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final S2COfflineMsgRsp defaultInstance;
    public static S2COfflineMsgRsp getDefaultInstance() {
      return defaultInstance;
    }

    public S2COfflineMsgRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads rsp_head (tag 10), six varints (tags 16 to 56 for fields 2 to 7) and msg_list entries
     * (tag 66: field 8, length-delimited, 8*8 + 2). Each tag-66 record parses one PbMessage.Msg
     * and appends it in wire order.
     */
    private S2COfflineMsgRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x80 marks, for this parse only, that msgList_ has been swapped for a growable
      // ArrayList; it sits at msg_list's eighth position.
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
              // A second rsp_head on the wire is merged into the first rather than replacing it.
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
            case 16: {
              bitField0_ |= 0x00000002;
              uin_ = input.readUInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              chatUin_ = input.readUInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              talkType_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              curSeq_ = input.readUInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              count_ = input.readUInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              direction_ = input.readUInt32();
              break;
            }
            case 66: {
              // The first entry replaces the empty list from initFields with an ArrayList; later
              // entries reuse it.
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                msgList_ = new ArrayList<PbMessage.Msg>();
                mutable_bitField0_ |= 0x00000080;
              }
              msgList_.add(input.readMessage(PbMessage.Msg.PARSER, extensionRegistry));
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
        // Freezes the list once parsing stops, so readers of the message cannot change it; if no
        // entries arrived, the empty list stays.
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          msgList_ = Collections.unmodifiableList(msgList_);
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
    public static Parser<S2COfflineMsgRsp> PARSER =
        new com.google.protobuf.AbstractParser<S2COfflineMsgRsp>() {
      public S2COfflineMsgRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new S2COfflineMsgRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<S2COfflineMsgRsp> getParserForType() {
      return PARSER;
    }

    /**
     * Bits 0x01 to 0x40 mark rsp_head and the six scalars; msg_list, like conv_list, has no
     * presence bit in the message.
     */
    private int bitField0_;
    // optional PbCommon.RspHead rsp_head = 1;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private PbCommon.RspHead rspHead_;
    public boolean hasRspHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PbCommon.RspHead getRspHead() {
      return rspHead_;
    }

    // optional uint64 uin = 2;
    public static final int UIN_FIELD_NUMBER = 2;
    private long uin_;
    public boolean hasUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getUin() {
      return uin_;
    }

    // optional uint64 chat_uin = 3;
    public static final int CHAT_UIN_FIELD_NUMBER = 3;
    private long chatUin_;
    public boolean hasChatUin() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getChatUin() {
      return chatUin_;
    }

    // optional uint32 talk_type = 4;
    public static final int TALK_TYPE_FIELD_NUMBER = 4;
    private int talkType_;
    public boolean hasTalkType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getTalkType() {
      return talkType_;
    }

    // optional uint32 cur_seq = 5;
    public static final int CUR_SEQ_FIELD_NUMBER = 5;
    private int curSeq_;
    public boolean hasCurSeq() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getCurSeq() {
      return curSeq_;
    }

    // optional uint32 count = 6;
    public static final int COUNT_FIELD_NUMBER = 6;
    private int count_;
    public boolean hasCount() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getCount() {
      return count_;
    }

    // optional uint32 direction = 7;
    public static final int DIRECTION_FIELD_NUMBER = 7;
    private int direction_;
    public boolean hasDirection() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getDirection() {
      return direction_;
    }

    // repeated PbMessage.Msg msg_list = 8;
    public static final int MSG_LIST_FIELD_NUMBER = 8;
    private List<PbMessage.Msg> msgList_;
    /**
     * Returns the message's unmodifiable list directly; it is not copied.
     */
    public List<PbMessage.Msg> getMsgListList() {
      return msgList_;
    }
    public List<? extends PbMessage.MsgOrBuilder>
        getMsgListOrBuilderList() {
      return msgList_;
    }
    public int getMsgListCount() {
      return msgList_.size();
    }
    public PbMessage.Msg getMsgList(int index) {
      return msgList_.get(index);
    }
    public PbMessage.MsgOrBuilder getMsgListOrBuilder(
        int index) {
      return msgList_.get(index);
    }

    /**
     * Head starts as the shared RspHead default, scalars at 0, msg_list as an empty list, so no
     * getter returns null.
     */
    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      uin_ = 0L;
      chatUin_ = 0L;
      talkType_ = 0;
      curSeq_ = 0;
      count_ = 0;
      direction_ = 0;
      msgList_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks only a present rsp_head; msg_list entries are not examined. The answer is cached.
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
      // Primes the size cache of this message and its embedded ones, which writeMessage then uses
      // for each length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, uin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt64(3, chatUin_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, talkType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, curSeq_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, count_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, direction_);
      }
      // Each message is written as its own tag-66 record, in list order.
      for (int i = 0; i < msgList_.size(); i++) {
        output.writeMessage(8, msgList_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: count = 2 and two Msg entries of 10 bytes each: count costs 1 + 1, and each entry
      // 1 tag byte + 1 length byte + 10, giving 2 + 24 = 26 bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, uin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt64Size(3, chatUin_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, talkType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, curSeq_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt32Size(6, count_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeUInt32Size(7, direction_);
      }
      for (int i = 0; i < msgList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(8, msgList_.get(i));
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
     * Every parse overload forwards to PARSER, which rejects a result whose present rsp_head is
     * not initialized.
     */
    public static S2COfflineMsgRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2COfflineMsgRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2COfflineMsgRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2COfflineMsgRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2COfflineMsgRsp parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2COfflineMsgRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static S2COfflineMsgRsp parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static S2COfflineMsgRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static S2COfflineMsgRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2COfflineMsgRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder with nothing set and an empty msg list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(S2COfflineMsgRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Holds the head, six scalars and a copy-on-write msg list; bit 0x80 of its bitField0_ says
     * whether msgList_ is a private ArrayList this builder may change.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          S2COfflineMsgRsp, Builder>
        implements S2COfflineMsgRspOrBuilder {
      // Construct using PbOffline.S2COfflineMsgRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field, drops all presence bits and returns msg_list to an empty list so the
       * next add starts fresh.
       */
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        chatUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        talkType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        curSeq_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        direction_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        msgList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * buildPartial hands the msg list to the snapshot and drops this builder's ownership bit, so
       * after cloning both builders copy the list before their next edit.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public S2COfflineMsgRsp getDefaultInstanceForType() {
        return S2COfflineMsgRsp.getDefaultInstance();
      }

      /**
       * Throws when a present rsp_head fails its own isInitialized check; otherwise returns what
       * buildPartial gives.
       */
      public S2COfflineMsgRsp build() {
        S2COfflineMsgRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Scalars and head are copied with their presence bits; the msg list is frozen and shared
       * with the result as in S2COfflineRsp.Builder.
       */
      public S2COfflineMsgRsp buildPartial() {
        S2COfflineMsgRsp result = new S2COfflineMsgRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.chatUin_ = chatUin_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.talkType_ = talkType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.curSeq_ = curSeq_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.direction_ = direction_;
        // Bit 0x80 records list ownership, so it is cleared here and never copied into the
        // result's bits.
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          msgList_ = Collections.unmodifiableList(msgList_);
          bitField0_ = (bitField0_ & ~0x00000080);
        }
        result.msgList_ = msgList_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merges the head through mergeRspHead, overwrites each scalar other has set, and appends
       * other's messages after this builder's own.
       */
      public Builder mergeFrom(S2COfflineMsgRsp other) {
        if (other == S2COfflineMsgRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasChatUin()) {
          setChatUin(other.getChatUin());
        }
        if (other.hasTalkType()) {
          setTalkType(other.getTalkType());
        }
        if (other.hasCurSeq()) {
          setCurSeq(other.getCurSeq());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasDirection()) {
          setDirection(other.getDirection());
        }
        // An empty list here is replaced by other's list without copying; a non-empty one is made
        // private and extended.
        if (!other.msgList_.isEmpty()) {
          if (msgList_.isEmpty()) {
            msgList_ = other.msgList_;
            bitField0_ = (bitField0_ & ~0x00000080);
          } else {
            ensureMsgListIsMutable();
            msgList_.addAll(other.msgList_);
          }
          
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Same rule as the message's check, recomputed on each call because the builder can still
       * change.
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
       * A failed parse still merges the partial response, including messages read so far, before
       * rethrowing.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        S2COfflineMsgRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (S2COfflineMsgRsp) e.getUnfinishedMessage();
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
       * Replaces any existing head outright; null is refused with NullPointerException.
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
       * Builds builderForValue immediately, so later edits to it are not seen here.
       */
      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        rspHead_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * A head set to the default RspHead is replaced rather than merged; both paths give the same
       * fields, since the default has none set.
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
       * Restores the default head and clears presence, so field 1 is left out when written.
       */
      public Builder clearRspHead() {
        rspHead_ = PbCommon.RspHead.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional uint64 uin = 2;
      private long uin_ = 0L;
      public boolean hasUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getUin() {
        return uin_;
      }
      /**
       * Any long is accepted; negatives stand for uint64 values of 2^63 and above.
       */
      public Builder setUin(long value) {
        bitField0_ |= 0x00000002;
        uin_ = value;
        
        return this;
      }
      public Builder clearUin() {
        bitField0_ = (bitField0_ & ~0x00000002);
        uin_ = 0L;
        
        return this;
      }

      // optional uint64 chat_uin = 3;
      private long chatUin_ = 0L;
      public boolean hasChatUin() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getChatUin() {
        return chatUin_;
      }
      public Builder setChatUin(long value) {
        bitField0_ |= 0x00000004;
        chatUin_ = value;
        
        return this;
      }
      public Builder clearChatUin() {
        bitField0_ = (bitField0_ & ~0x00000004);
        chatUin_ = 0L;
        
        return this;
      }

      // optional uint32 talk_type = 4;
      private int talkType_ = 0;
      public boolean hasTalkType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getTalkType() {
        return talkType_;
      }
      public Builder setTalkType(int value) {
        bitField0_ |= 0x00000008;
        talkType_ = value;
        
        return this;
      }
      public Builder clearTalkType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        talkType_ = 0;
        
        return this;
      }

      // optional uint32 cur_seq = 5;
      private int curSeq_ = 0;
      public boolean hasCurSeq() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getCurSeq() {
        return curSeq_;
      }
      /**
       * Stores the value as given; it is not checked against the seq values of the entries in
       * msg_list.
       */
      public Builder setCurSeq(int value) {
        bitField0_ |= 0x00000010;
        curSeq_ = value;
        
        return this;
      }
      public Builder clearCurSeq() {
        bitField0_ = (bitField0_ & ~0x00000010);
        curSeq_ = 0;
        
        return this;
      }

      // optional uint32 count = 6;
      private int count_ = 0;
      public boolean hasCount() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getCount() {
        return count_;
      }
      /**
       * Stores the count as given; nothing ties it to the number of entries in msg_list.
       */
      public Builder setCount(int value) {
        bitField0_ |= 0x00000020;
        count_ = value;
        
        return this;
      }
      public Builder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000020);
        count_ = 0;
        
        return this;
      }

      // optional uint32 direction = 7;
      private int direction_ = 0;
      public boolean hasDirection() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getDirection() {
        return direction_;
      }
      public Builder setDirection(int value) {
        bitField0_ |= 0x00000040;
        direction_ = value;
        
        return this;
      }
      public Builder clearDirection() {
        bitField0_ = (bitField0_ & ~0x00000040);
        direction_ = 0;
        
        return this;
      }

      // repeated PbMessage.Msg msg_list = 8;
      private List<PbMessage.Msg> msgList_ =
        Collections.emptyList();
      /**
       * Copies the current list into a new ArrayList the first time an edit needs it and sets
       * 0x80; later edits use that list directly.
       */
      private void ensureMsgListIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          msgList_ = new ArrayList<PbMessage.Msg>(msgList_);
          bitField0_ |= 0x00000080;
         }
      }

      /**
       * Read-only view over the builder's current list, not a copy.
       */
      public List<PbMessage.Msg> getMsgListList() {
        return Collections.unmodifiableList(msgList_);
      }
      public int getMsgListCount() {
        return msgList_.size();
      }
      public PbMessage.Msg getMsgList(int index) {
        return msgList_.get(index);
      }
      /**
       * Replaces the entry at index; an index outside 0 to count-1 throws
       * IndexOutOfBoundsException.
       */
      public Builder setMsgList(
          int index, PbMessage.Msg value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMsgListIsMutable();
        msgList_.set(index, value);

        return this;
      }
      public Builder setMsgList(
          int index, PbMessage.Msg.Builder builderForValue) {
        ensureMsgListIsMutable();
        msgList_.set(index, builderForValue.build());

        return this;
      }
      /**
       * Appends after making the list private; null is refused before the list is touched.
       */
      public Builder addMsgList(PbMessage.Msg value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMsgListIsMutable();
        msgList_.add(value);

        return this;
      }
      public Builder addMsgList(
          PbMessage.Msg.Builder builderForValue) {
        ensureMsgListIsMutable();
        msgList_.add(builderForValue.build());

        return this;
      }
      /**
       * Makes the list private, then appends the elements of values in iteration order through the
       * library addAll helper.
       */
      public Builder addAllMsgList(
          Iterable<? extends PbMessage.Msg> values) {
        ensureMsgListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, msgList_);

        return this;
      }
      /**
       * Swaps in an empty list instead of clearing in place, so a list already shared with a built
       * message stays intact.
       */
      public Builder clearMsgList() {
        msgList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);

        return this;
      }
      /**
       * Removes the entry at index and shifts later entries down one place.
       */
      public Builder removeMsgList(int index) {
        ensureMsgListIsMutable();
        msgList_.remove(index);

        return this;
      }
    }

    static {
      // Created once at class load through the no-init constructor and given its defaults by
      // initFields.
      defaultInstance = new S2COfflineMsgRsp(true);
      defaultInstance.initFields();
    }
  }
}
