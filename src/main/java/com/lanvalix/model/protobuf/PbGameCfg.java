/*
 * Defines immutable protocol-buffer lite messages for game notification settings and per-buddy
 * settings, each paired with a mutable Builder and a static PARSER. Bytes enter through the static
 * parseFrom overloads, which pass a CodedInputStream to PARSER. PARSER's private constructor reads
 * tags in a loop, sets a presence bit in bitField0_ for each known field, and keeps every other
 * field as raw unknown-field bytes. Builders collect values and presence bits, and buildPartial
 * copies them into a fresh message. writeTo emits only the fields whose bit is set, in
 * field-number order, followed by the unknown bytes. GameBuddyInfo is embedded by
 * GameSetBuddyInfoReq and GameGetBuddyInfoRsp, and each of the three response types embeds a
 * PbCommon.RspHead.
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
 * Serves only as a namespace for the nested message types; the private constructor keeps it from
 * being instantiated.
 */
public final class PbGameCfg {
  private PbGameCfg() {}
  /**
   * Has nothing to register because none of the messages here declares extensions; a caller that
   * builds one registry for many message holders can still call it the same way.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  
  /**
   * Read-only view shared by GameSetNotifyCfgReq and its Builder, so code that only inspects the
   * two uin values and four flags can accept either. Each hasX reports presence separately from
   * getX, because an unset flag and an explicit false both read as false.
   */
  public interface GameSetNotifyCfgReqOrBuilder extends MessageLiteOrBuilder {
    
    boolean hasFromUin();
    long getFromUin();
    boolean hasToUin();
    long getToUin();
    boolean hasNotifyActivity();
    boolean getNotifyActivity();
    boolean hasNotifyChat();
    boolean getNotifyChat();
    boolean hasNotifyBuddyInvite();
    boolean getNotifyBuddyInvite();
    boolean hasNotifySystem();
    boolean getNotifySystem();
  }
  /**
   * Immutable request carrying a sender uin, a target uin and four boolean flags. Once built or
   * parsed, its fields are written only by its own constructors and by Builder.buildPartial. That
   * is why the size and initialization results can be cached in the memo fields below.
   */
  public static final class GameSetNotifyCfgReq extends
      GeneratedMessageLite implements GameSetNotifyCfgReqOrBuilder {
    /**
     * Used only by Builder.buildPartial. The superclass receives the builder, and the unknown
     * bytes the builder accumulated through merges are taken over so writeTo can re-emit them.
     * Field values and presence bits are filled in by buildPartial right after this returns.
     */
    private GameSetNotifyCfgReq(GeneratedMessageLite.Builder<GameSetNotifyCfgReq, ?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Creates the bare default instance with no unknown bytes. The flag argument is not read and
     * only gives this constructor a distinct signature. Field defaults are applied afterwards by
     * the static initializer calling initFields.
     */
    private GameSetNotifyCfgReq(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    /**
     * Shared default instance returned by getDefaultInstance. Builder.mergeFrom compares against
     * it by identity and returns early without doing any work.
     */
    private static final GameSetNotifyCfgReq defaultInstance;
    public static GameSetNotifyCfgReq getDefaultInstance() {
      return defaultInstance;
    }

    public GameSetNotifyCfgReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw encoded bytes of every field this class does not recognise. They are kept so that a
     * message parsed from input with extra fields can be written back without losing them; the
     * field is set to at least an empty ByteString on every construction path.
     */
    private final ByteString unknownFields;
    
    /**
     * Parsing constructor behind PARSER. It reads one tag at a time until the end of input (tag 0)
     * or an end-group tag, storing known fields and setting their presence bits; a scalar seen
     * twice keeps its last value. The finally block freezes the collected unknown bytes into
     * unknownFields on every path, including when an exception is leaving.
     */
    private GameSetNotifyCfgReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets every field to its declared default before reading, so an absent field reads the same
      // as it does on the default instance.
      initFields();
      // Unknown fields are copied into this in-memory buffer through a CodedOutputStream wrapper.
      // The wrapper buffers internally, which is why it must be flushed before the buffer is
      // turned into a ByteString below.
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFields);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Each case value is a full wire tag: the field number shifted left by three, ORed with
          // the wire type. A field therefore matches only when it arrives with the expected
          // encoding. For example, field 1 as fixed64 is (1 << 3) | 1 = 9, while field 1 sent as a
          // varint has tag 8, misses every case and is kept as an unknown field.
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java picks a case by value, so this default runs only for tags with no matching
            // case, even though it is written first. parseUnknownField copies the field into the
            // unknown buffer and returns false when the tag closes a group, which ends the loop
            // the same way tag 0 does.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 9 is field 1 with wire type 1: exactly eight bytes read as a little-endian long,
            // so any 64-bit value, including negative ones, round-trips unchanged.
            case 9: {
              bitField0_ |= 0x00000001;
              fromUin_ = input.readFixed64();
              break;
            }
            // Tag 17 = (2 << 3) | 1, the second fixed64 field, recorded under presence bit 0x02.
            case 17: {
              bitField0_ |= 0x00000002;
              toUin_ = input.readFixed64();
              break;
            }
            // Tags 24 through 48 are fields 3 to 6 with wire type 0 (varint). readBool treats any
            // nonzero varint as true, so a sender writing 2 still yields true.
            case 24: {
              bitField0_ |= 0x00000004;
              notifyActivity_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              notifyChat_ = input.readBool();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              notifyBuddyInvite_ = input.readBool();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              notifySystem_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so that Builder.mergeFrom can still
        // merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure from the stream is rethrown as the protocol exception type this
        // constructor declares, carrying the same partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Pushes bytes still held in the wrapper's buffer into the ByteString.Output; skipping
          // this would lose the tail of the unknown fields.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Sits in a nested finally so that unknownFields, a final field, is assigned on every
          // path, including when the flush itself fails.
          this.unknownFields = unknownFields.toByteString();
        }
        
        // Library hook that finalizes extension data after parsing; these messages declare no
        // extensions.
        makeExtensionsImmutable();
      }
    }
    
    /**
     * Entry point used by every static parseFrom overload and by Builder.mergeFrom. AbstractParser
     * supplies the variants for byte arrays, ByteStrings and streams, and its non-partial variants
     * also reject a message whose isInitialized is false. This message's isInitialized always
     * returns true, so that check always passes.
     */
    public static Parser<GameSetNotifyCfgReq> PARSER =
        new com.google.protobuf.AbstractParser<GameSetNotifyCfgReq>() {
      public GameSetNotifyCfgReq parsePartialFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameSetNotifyCfgReq(input, extensionRegistry);
      }
    };

    public Parser<GameSetNotifyCfgReq> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits, one per field in declaration order: 0x01 fromUin, 0x02 toUin, 0x04
     * notifyActivity, 0x08 notifyChat, 0x10 notifyBuddyInvite, 0x20 notifySystem. For instance, a
     * message with only fromUin and notifyChat set holds 0x09.
     */
    private int bitField0_;
    /**
     * Field numbers used on the wire. They must stay in step with the tags in the parsing switch
     * and with the numbers passed in writeTo and getSerializedSize.
     */
    public static final int FROM_UIN_FIELD_NUMBER = 1;
    private long fromUin_;
    
    public boolean hasFromUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * Returns 0 when the field is absent, so a caller that must tell "unset" apart from a real uin
     * of 0 has to check hasFromUin first.
     */
    public long getFromUin() {
      return fromUin_;
    }
    
    public static final int TO_UIN_FIELD_NUMBER = 2;
    private long toUin_;
    
    public boolean hasToUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public long getToUin() {
      return toUin_;
    }
    
    public static final int NOTIFY_ACTIVITY_FIELD_NUMBER = 3;
    private boolean notifyActivity_;
    
    public boolean hasNotifyActivity() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public boolean getNotifyActivity() {
      return notifyActivity_;
    }
    
    public static final int NOTIFY_CHAT_FIELD_NUMBER = 4;
    private boolean notifyChat_;
    
    public boolean hasNotifyChat() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    public boolean getNotifyChat() {
      return notifyChat_;
    }
    
    public static final int NOTIFY_BUDDYINVITE_FIELD_NUMBER = 5;
    private boolean notifyBuddyInvite_;
    
    public boolean hasNotifyBuddyInvite() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    
    public boolean getNotifyBuddyInvite() {
      return notifyBuddyInvite_;
    }
    
    public static final int NOTIFY_SYSTEM_FIELD_NUMBER = 6;
    private boolean notifySystem_;
    
    public boolean hasNotifySystem() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    
    public boolean getNotifySystem() {
      return notifySystem_;
    }
    
    /**
     * Applies the declared defaults. It is called at the start of parsing and once for the default
     * instance, but not on the builder path, where buildPartial assigns every field directly.
     */
    private void initFields() {
      fromUin_ = 0L;
      toUin_ = 0L;
      notifyActivity_ = false;
      notifyChat_ = false;
      notifyBuddyInvite_ = false;
      notifySystem_ = false;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * With no required fields and no sub-messages, the answer is always true; it is stored in the
     * cache on the first call.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes the present fields in ascending field number, then the unknown bytes verbatim. A flag
     * set to false is still written, because presence comes from bitField0_ and not from the
     * value.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Makes sure the size cache is filled before any bytes are written; the returned value
      // itself is discarded here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeFixed64(1, fromUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFixed64(2, toUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, notifyActivity_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, notifyChat_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, notifyBuddyInvite_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, notifySystem_);
      }
      // Unknown fields always go last. On re-encoding they may therefore follow known fields they
      // preceded in the original input; the parsing switch accepts tags in any order, so this does
      // not affect reading them back.
      output.writeRawBytes(unknownFields);
    }
    
    /**
     * Size cache, -1 until first computed. Caching is correct only because the message never
     * changes after buildPartial or the parsing constructor returns.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the encoded size of each present field plus the unknown bytes. Worked example: fromUin
     * and toUin each cost 1 tag byte + 8 = 9, and each flag costs 1 tag byte + 1 value byte = 2. A
     * message with all six fields and no unknown bytes is therefore 9 + 9 + 4 × 2 = 26 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeFixed64Size(1, fromUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeFixed64Size(2, toUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBoolSize(3, notifyActivity_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBoolSize(4, notifyChat_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBoolSize(5, notifyBuddyInvite_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(6, notifySystem_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Java serialization goes through the superclass's replacement object rather than writing
     * these fields directly.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * The parseFrom overloads differ only in input type and registry, and each delegates to
     * PARSER. The ByteString and byte[] forms throw InvalidProtocolBufferException for malformed
     * data, while the stream forms may also surface a plain IOException.
     */
    public static GameSetNotifyCfgReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameSetNotifyCfgReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameSetNotifyCfgReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameSetNotifyCfgReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameSetNotifyCfgReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameSetNotifyCfgReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream. Returns null when the stream is already at its end.
     */
    public static GameSetNotifyCfgReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameSetNotifyCfgReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameSetNotifyCfgReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameSetNotifyCfgReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Every new Builder starts empty, with all presence bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's present fields and unknown bytes into a new builder. When the
     * prototype is the default instance, the fresh builder is returned unchanged.
     */
    public static Builder newBuilder(GameSetNotifyCfgReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Lets a caller derive a modified copy, as in msg.toBuilder().setNotifyChat(true).build(),
     * leaving the original message untouched.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable counterpart with its own fields and presence bits. Nothing is shared with a message
     * until buildPartial copies values across, so a builder can keep being edited after build.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameSetNotifyCfgReq, Builder>
          implements GameSetNotifyCfgReqOrBuilder {
      /**
       * Private so that builders are created only through newBuilder, which goes through create.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      /**
       * Empty hook called from the constructor; this message has no nested builders to create
       * ahead of time.
       */
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets the superclass state, including accumulated unknown bytes, and then every field
       * together with its presence bit. The result is a builder equivalent to a new one.
       */
      public Builder clear() {
        super.clear();
        fromUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        toUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        notifyActivity_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        notifyChat_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        notifyBuddyInvite_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        notifySystem_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      
      /**
       * Copies through a built snapshot: buildPartial captures the current values and bits, then
       * mergeFrom on a fresh builder restores them, including the unknown bytes.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public GameSetNotifyCfgReq getDefaultInstanceForType() {
        return GameSetNotifyCfgReq.getDefaultInstance();
      }
      
      /**
       * Like buildPartial, but throws if isInitialized is false. For this message that never
       * happens, so build and buildPartial give equal results.
       */
      public GameSetNotifyCfgReq build() {
        GameSetNotifyCfgReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies every value into the new message regardless of presence, because an unset builder
       * field always holds its default. The presence bits are translated separately into
       * to_bitField0_.
       */
      public GameSetNotifyCfgReq buildPartial() {
        GameSetNotifyCfgReq result = new GameSetNotifyCfgReq(this);
        // Each builder bit maps to the same position in the message because both words use one
        // layout; for example, builder bits 0x21 become message bits 0x21.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.fromUin_ = fromUin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.toUin_ = toUin_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.notifyActivity_ = notifyActivity_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.notifyChat_ = notifyChat_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.notifyBuddyInvite_ = notifyBuddyInvite_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.notifySystem_ = notifySystem_;
        // Presence bits are installed last, after all the values; the message is not reachable by
        // other code until this method returns.
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Field-wise merge: each field present in other overwrites this builder's value and sets its
       * bit, absent fields leave this builder as it is, and unknown bytes are appended. Example:
       * the builder has notifyChat=true and other has only notifyChat=false. Afterwards notifyChat
       * is false and every other field is unchanged.
       */
      public Builder mergeFrom(GameSetNotifyCfgReq other) {
        // Uses identity, not equals: merging the shared default would contribute nothing, so it is
        // skipped.
        if (other == GameSetNotifyCfgReq.getDefaultInstance()) return this;
        if (other.hasFromUin()) {
          setFromUin(other.getFromUin());
        }
        if (other.hasToUin()) {
          setToUin(other.getToUin());
        }
        if (other.hasNotifyActivity()) {
          setNotifyActivity(other.getNotifyActivity());
        }
        if (other.hasNotifyChat()) {
          setNotifyChat(other.getNotifyChat());
        }
        if (other.hasNotifyBuddyInvite()) {
          setNotifyBuddyInvite(other.getNotifyBuddyInvite());
        }
        if (other.hasNotifySystem()) {
          setNotifySystem(other.getNotifySystem());
        }
        // Appends rather than replaces, so repeated merges accumulate unknown bytes in merge
        // order.
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      /**
       * No required fields, so a builder of this type can always be built.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Parses from the stream and merges the result into this builder. On a parse error, the
       * partial message attached to the exception is still merged in the finally block before the
       * exception propagates, so fields read before the bad bytes are kept.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameSetNotifyCfgReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The cast holds because the parsing constructor attaches itself, a GameSetNotifyCfgReq,
          // as the unfinished message.
          parsedMessage = (GameSetNotifyCfgReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_; buildPartial relies on that to copy bits
       * position for position.
       */
      private int bitField0_;
      
      private long fromUin_ ;
      
      public boolean hasFromUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public long getFromUin() {
        return fromUin_;
      }
      
      /**
       * Setting marks the field present even for 0, so a later writeTo emits it; clearFromUin
       * makes it absent again.
       */
      public Builder setFromUin(long value) {
        bitField0_ |= 0x00000001;
        fromUin_ = value;
        
        return this;
      }
      
      /**
       * Clears presence and restores the default, so buildPartial copies 0 and the field is left
       * out of the encoded output.
       */
      public Builder clearFromUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        fromUin_ = 0L;
        
        return this;
      }
      
      private long toUin_ ;
      
      public boolean hasToUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public long getToUin() {
        return toUin_;
      }
      
      public Builder setToUin(long value) {
        bitField0_ |= 0x00000002;
        toUin_ = value;
        
        return this;
      }
      
      public Builder clearToUin() {
        bitField0_ = (bitField0_ & ~0x00000002);
        toUin_ = 0L;
        
        return this;
      }
      
      private boolean notifyActivity_ ;
      
      public boolean hasNotifyActivity() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      
      public boolean getNotifyActivity() {
        return notifyActivity_;
      }
      
      /**
       * Setting false still marks the flag present, so the encoded message carries an explicit
       * false instead of omitting the field.
       */
      public Builder setNotifyActivity(boolean value) {
        bitField0_ |= 0x00000004;
        notifyActivity_ = value;
        
        return this;
      }
      
      public Builder clearNotifyActivity() {
        bitField0_ = (bitField0_ & ~0x00000004);
        notifyActivity_ = false;
        
        return this;
      }
      
      private boolean notifyChat_ ;
      
      public boolean hasNotifyChat() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      
      public boolean getNotifyChat() {
        return notifyChat_;
      }
      
      public Builder setNotifyChat(boolean value) {
        bitField0_ |= 0x00000008;
        notifyChat_ = value;
        
        return this;
      }
      
      public Builder clearNotifyChat() {
        bitField0_ = (bitField0_ & ~0x00000008);
        notifyChat_ = false;
        
        return this;
      }
      
      private boolean notifyBuddyInvite_ ;
      
      public boolean hasNotifyBuddyInvite() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      
      public boolean getNotifyBuddyInvite() {
        return notifyBuddyInvite_;
      }
      
      public Builder setNotifyBuddyInvite(boolean value) {
        bitField0_ |= 0x00000010;
        notifyBuddyInvite_ = value;
        
        return this;
      }
      
      public Builder clearNotifyBuddyInvite() {
        bitField0_ = (bitField0_ & ~0x00000010);
        notifyBuddyInvite_ = false;
        
        return this;
      }
      
      private boolean notifySystem_ ;
      
      public boolean hasNotifySystem() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      
      public boolean getNotifySystem() {
        return notifySystem_;
      }
      
      public Builder setNotifySystem(boolean value) {
        bitField0_ |= 0x00000020;
        notifySystem_ = value;
        
        return this;
      }
      
      public Builder clearNotifySystem() {
        bitField0_ = (bitField0_ & ~0x00000020);
        notifySystem_ = false;
        
        return this;
      }
      
    }
    
    static {
      // Builds the shared default once at class load: the no-init constructor followed by
      // initFields, leaving all fields at their defaults with no presence bits set.
      defaultInstance = new GameSetNotifyCfgReq(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view of GameSetNotifyCfgRsp and its Builder, exposing only the common response
   * header.
   */
  public interface GameSetNotifyCfgRspOrBuilder extends MessageLiteOrBuilder {
    
    boolean hasRspHead();
    PbCommon.RspHead getRspHead();
  }
  /**
   * Immutable response with a single embedded PbCommon.RspHead at field 1. Unlike the request
   * messages, it can report itself uninitialized, through the header's own check.
   */
  public static final class GameSetNotifyCfgRsp extends
      GeneratedMessageLite implements GameSetNotifyCfgRspOrBuilder {
    private GameSetNotifyCfgRsp(GeneratedMessageLite.Builder<GameSetNotifyCfgRsp, ?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameSetNotifyCfgRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final GameSetNotifyCfgRsp defaultInstance;
    public static GameSetNotifyCfgRsp getDefaultInstance() {
      return defaultInstance;
    }

    public GameSetNotifyCfgRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    
    /**
     * Reads the header and preserves any other field at this level. A malformed header aborts the
     * whole parse, with this partial response attached to the exception in place of the header.
     */
    private GameSetNotifyCfgRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Points rspHead_ at the header's default instance, so getRspHead returns that default when
      // field 1 is absent from the input.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFields);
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
            // Tag 10 is field 1 with wire type 2, a length-prefixed embedded message. If the
            // header already occurred earlier in the same input, the new occurrence is merged into
            // the old one instead of replacing it, which is how protocol buffers treat a repeated
            // singular message field.
            case 10: {
              PbCommon.RspHead.Builder subBuilder = null;
              // Only a header already read during this parse is merged. The initial default leaves
              // subBuilder null, because bit 0x01 is still clear at that point.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = rspHead_.toBuilder();
              }
              // readMessage reads the length prefix and parses exactly that many bytes with the
              // header's parser, limited so it cannot read past the embedded message.
              rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
              if (subBuilder != null) {
                // On a second or later occurrence, the new header's fields are layered over the
                // earlier one. buildPartial is used so that no initialization check runs
                // mid-parse; that check belongs to the callers of the non-partial parse methods.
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
          this.unknownFields = unknownFields.toByteString();
        }
        
        makeExtensionsImmutable();
      }
    }
    
    public static Parser<GameSetNotifyCfgRsp> PARSER =
        new com.google.protobuf.AbstractParser<GameSetNotifyCfgRsp>() {
      public GameSetNotifyCfgRsp parsePartialFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameSetNotifyCfgRsp(input, extensionRegistry);
      }
    };

    public Parser<GameSetNotifyCfgRsp> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    /**
     * Holds the header's default instance until a header is parsed or copied in from a builder.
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
    /**
     * Tri-state cache as in the other messages, but here the result can be false, because it
     * depends on the embedded header's own isInitialized.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // An absent header is not checked, so a response without field 1 counts as initialized. Only
      // a present header that reports itself uninitialized makes this false, and that result is
      // cached as 0.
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
      // The header is written as tag 10, a varint length and then its own bytes; the length comes
      // from the header's getSerializedSize.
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
    
      size = 0;
      // computeMessageSize counts the tag byte, the varint length prefix and the header's bytes.
      // Example: a 5-byte header costs 1 + 1 + 5 = 7 bytes, while a header of 128 bytes or more
      // needs a two-byte length prefix.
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
    
    public static GameSetNotifyCfgRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameSetNotifyCfgRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameSetNotifyCfgRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameSetNotifyCfgRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameSetNotifyCfgRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameSetNotifyCfgRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameSetNotifyCfgRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameSetNotifyCfgRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameSetNotifyCfgRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameSetNotifyCfgRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameSetNotifyCfgRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameSetNotifyCfgRsp, Builder>
          implements GameSetNotifyCfgRspOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public GameSetNotifyCfgRsp getDefaultInstanceForType() {
        return GameSetNotifyCfgRsp.getDefaultInstance();
      }
      
      /**
       * Throws when the header is present but not initialized, whereas buildPartial would return
       * such a message.
       */
      public GameSetNotifyCfgRsp build() {
        GameSetNotifyCfgRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * The header object is passed to the result by reference; it is not copied between builder
       * and message.
       */
      public GameSetNotifyCfgRsp buildPartial() {
        GameSetNotifyCfgRsp result = new GameSetNotifyCfgRsp(this);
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
       * Unlike the scalar fields elsewhere, a present header in other is merged into this
       * builder's header through mergeRspHead rather than replacing it.
       */
      public Builder mergeFrom(GameSetNotifyCfgRsp other) {
        if (other == GameSetNotifyCfgRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      /**
       * Applies the same rule as the message's isInitialized, but recomputes it on every call
       * because a builder's header can change.
       */
      public final boolean isInitialized() {
        if (hasRspHead()) {
          if (!getRspHead().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameSetNotifyCfgRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameSetNotifyCfgRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      /**
       * Starts at the header's default instance rather than null; mergeRspHead compares against
       * that default to decide between replacing and merging.
       */
      private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();
      
      public boolean hasRspHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public PbCommon.RspHead getRspHead() {
        return rspHead_;
      }
      
      /**
       * Replaces any existing header outright and marks it present; null is rejected, so this path
       * cannot store a null header.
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
       * Builds the given header builder immediately and stores the result, so changes made to that
       * builder afterwards do not reach this field.
       */
      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        rspHead_ = builderForValue.build();
        
        bitField0_ |= 0x00000001;
        return this;
      }
      
      /**
       * Merges when a non-default header is already present; otherwise takes value as it is.
       * Example: the current header has one field set and value sets another, so the result
       * carries both, with value's content winning where both set the same field.
       */
      public Builder mergeRspHead(PbCommon.RspHead value) {
        // The identity test against the default skips a pointless copy when the bit is set but the
        // header is still the shared default, as after setRspHead with the default instance.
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
       * Restores the shared default header and clears the bit, so buildPartial produces a message
       * without field 1.
       */
      public Builder clearRspHead() {
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
    }
    
    static {
      // Created once at class load; initFields points its header at the header's default instance.
      defaultInstance = new GameSetNotifyCfgRsp(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view of GameSetBuddyInfoReq and its Builder, exposing one GameBuddyInfo record.
   */
  public interface GameSetBuddyInfoReqOrBuilder extends MessageLiteOrBuilder {
    
    boolean hasInfo();
    GameBuddyInfo getInfo();
  }
  /**
   * Immutable request wrapping a single GameBuddyInfo at field 1. Parsing, merging and size
   * computation for that record are delegated to GameBuddyInfo's own PARSER, Builder and size
   * code.
   */
  public static final class GameSetBuddyInfoReq extends
      GeneratedMessageLite implements GameSetBuddyInfoReqOrBuilder {
    private GameSetBuddyInfoReq(GeneratedMessageLite.Builder<GameSetBuddyInfoReq, ?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameSetBuddyInfoReq(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final GameSetBuddyInfoReq defaultInstance;
    public static GameSetBuddyInfoReq getDefaultInstance() {
      return defaultInstance;
    }

    public GameSetBuddyInfoReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    
    /**
     * Parses the wrapped record through GameBuddyInfo.PARSER. Unknown tags at this level are kept
     * here, while unknown tags inside the record are kept by the record itself.
     */
    private GameSetBuddyInfoReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFields);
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
            // Field 1 as an embedded message (tag 10). A second occurrence in one input is merged
            // into the first through GameBuddyInfo.Builder, so flags set only in the earlier copy
            // survive. Example: the first copy sets nonDisturb and the second sets specialConcern,
            // so info_ ends up with both.
            case 10: {
              GameBuddyInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = info_.toBuilder();
              }
              info_ = input.readMessage(GameBuddyInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(info_);
                info_ = subBuilder.buildPartial();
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
          this.unknownFields = unknownFields.toByteString();
        }
        
        makeExtensionsImmutable();
      }
    }
    
    public static Parser<GameSetBuddyInfoReq> PARSER =
        new com.google.protobuf.AbstractParser<GameSetBuddyInfoReq>() {
      public GameSetBuddyInfoReq parsePartialFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameSetBuddyInfoReq(input, extensionRegistry);
      }
    };

    public Parser<GameSetBuddyInfoReq> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int INFO_FIELD_NUMBER = 1;
    private GameBuddyInfo info_;
    
    public boolean hasInfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public GameBuddyInfo getInfo() {
      return info_;
    }
    
    private void initFields() {
      // The record defaults to GameBuddyInfo's default instance, so getInfo on a request without
      // field 1 returns uins of 0 and false flags.
      info_ = GameBuddyInfo.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true: the wrapped GameBuddyInfo's own isInitialized never returns false, so there is
     * nothing to check beyond caching.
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
      // The record is written as tag 10 followed by its length and body. When absent, nothing is
      // written for it, not even the default.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, info_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: a wrapped record with all six of its fields set is 26 bytes, so the request is 1
     * tag byte + 1 length byte + 26 = 28 bytes, plus any unknown bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, info_);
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
    
    public static GameSetBuddyInfoReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameSetBuddyInfoReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameSetBuddyInfoReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameSetBuddyInfoReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameSetBuddyInfoReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameSetBuddyInfoReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameSetBuddyInfoReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameSetBuddyInfoReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameSetBuddyInfoReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameSetBuddyInfoReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameSetBuddyInfoReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameSetBuddyInfoReq, Builder>
          implements GameSetBuddyInfoReqOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        super.clear();
        info_ = GameBuddyInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public GameSetBuddyInfoReq getDefaultInstanceForType() {
        return GameSetBuddyInfoReq.getDefaultInstance();
      }
      
      public GameSetBuddyInfoReq build() {
        GameSetBuddyInfoReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Passes the builder's GameBuddyInfo reference to the result and copies presence bit 0x01
       * unchanged.
       */
      public GameSetBuddyInfoReq buildPartial() {
        GameSetBuddyInfoReq result = new GameSetBuddyInfoReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.info_ = info_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * A present record in other is combined with this builder's record field by field via
       * mergeInfo, instead of replacing it.
       */
      public Builder mergeFrom(GameSetBuddyInfoReq other) {
        if (other == GameSetBuddyInfoReq.getDefaultInstance()) return this;
        if (other.hasInfo()) {
          mergeInfo(other.getInfo());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      /**
       * Nothing to validate, so build never throws for this type.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameSetBuddyInfoReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameSetBuddyInfoReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private GameBuddyInfo info_ = GameBuddyInfo.getDefaultInstance();
      
      public boolean hasInfo() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public GameBuddyInfo getInfo() {
        return info_;
      }
      
      /**
       * Replaces the record outright, discarding fields set by earlier merges; null is rejected.
       */
      public Builder setInfo(GameBuddyInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        info_ = value;
        
        bitField0_ |= 0x00000001;
        return this;
      }
      
      /**
       * Takes a snapshot by building the given builder now; later edits to that builder have no
       * effect here.
       */
      public Builder setInfo(
          GameBuddyInfo.Builder builderForValue) {
        info_ = builderForValue.build();
        
        bitField0_ |= 0x00000001;
        return this;
      }
      
      /**
       * When a non-default record is already present, copies value's present fields over it
       * through GameBuddyInfo.Builder; otherwise value becomes the record. Example: the current
       * record has fromUin=5 and nonDisturb=true, and value has only nonDisturb=false. The result
       * keeps fromUin=5, with nonDisturb=false.
       */
      public Builder mergeInfo(GameBuddyInfo value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            info_ != GameBuddyInfo.getDefaultInstance()) {
          info_ =
            GameBuddyInfo.newBuilder(info_).mergeFrom(value).buildPartial();
        } else {
          info_ = value;
        }
        
        bitField0_ |= 0x00000001;
        return this;
      }
      
      /**
       * Returns the field to the default record and clears bit 0x01, so the request is encoded
       * without field 1.
       */
      public Builder clearInfo() {
        info_ = GameBuddyInfo.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
    }
    
    static {
      defaultInstance = new GameSetBuddyInfoReq(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view of GameSetBuddyInfoRsp and its Builder, exposing only the common header.
   */
  public interface GameSetBuddyInfoRspOrBuilder extends MessageLiteOrBuilder {
    
    boolean hasRspHead();
    PbCommon.RspHead getRspHead();
  }
  /**
   * Immutable response whose only field is a PbCommon.RspHead. It is encoded, parsed and validated
   * like GameSetNotifyCfgRsp but is a distinct type, so each parser yields only its own class.
   */
  public static final class GameSetBuddyInfoRsp extends
      GeneratedMessageLite implements GameSetBuddyInfoRspOrBuilder {
    private GameSetBuddyInfoRsp(GeneratedMessageLite.Builder<GameSetBuddyInfoRsp, ?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameSetBuddyInfoRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final GameSetBuddyInfoRsp defaultInstance;
    public static GameSetBuddyInfoRsp getDefaultInstance() {
      return defaultInstance;
    }

    public GameSetBuddyInfoRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    
    private GameSetBuddyInfoRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFields);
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
            // Tag 10 again means field 1 as a length-prefixed message; earlier copies in the same
            // input are folded in through the header's builder.
            case 10: {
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
          this.unknownFields = unknownFields.toByteString();
        }
        
        makeExtensionsImmutable();
      }
    }
    
    /**
     * Only field numbers and wire types are checked, so bytes laid out the same way by another
     * response type in this file parse here as well.
     */
    public static Parser<GameSetBuddyInfoRsp> PARSER =
        new com.google.protobuf.AbstractParser<GameSetBuddyInfoRsp>() {
      public GameSetBuddyInfoRsp parsePartialFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameSetBuddyInfoRsp(input, extensionRegistry);
      }
    };

    public Parser<GameSetBuddyInfoRsp> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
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
     * Cached. False only when a present header fails its own isInitialized, in which case build on
     * a builder holding that header throws.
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
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rspHead_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * With no header and no unknown bytes the result is 0, so this response can encode to zero
     * bytes. Those parse back to a message with no presence bits set, since readTag returns 0 at
     * once.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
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
    
    public static GameSetBuddyInfoRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameSetBuddyInfoRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameSetBuddyInfoRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameSetBuddyInfoRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameSetBuddyInfoRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameSetBuddyInfoRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameSetBuddyInfoRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameSetBuddyInfoRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameSetBuddyInfoRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameSetBuddyInfoRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameSetBuddyInfoRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameSetBuddyInfoRsp, Builder>
          implements GameSetBuddyInfoRspOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public GameSetBuddyInfoRsp getDefaultInstanceForType() {
        return GameSetBuddyInfoRsp.getDefaultInstance();
      }
      
      public GameSetBuddyInfoRsp build() {
        GameSetBuddyInfoRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public GameSetBuddyInfoRsp buildPartial() {
        GameSetBuddyInfoRsp result = new GameSetBuddyInfoRsp(this);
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
       * Only the header and the unknown bytes can flow in; an absent header in other leaves this
       * builder's header untouched.
       */
      public Builder mergeFrom(GameSetBuddyInfoRsp other) {
        if (other == GameSetBuddyInfoRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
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
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameSetBuddyInfoRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameSetBuddyInfoRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();
      
      public boolean hasRspHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public PbCommon.RspHead getRspHead() {
        return rspHead_;
      }
      
      public Builder setRspHead(PbCommon.RspHead value) {
        if (value == null) {
          throw new NullPointerException();
        }
        rspHead_ = value;
        
        bitField0_ |= 0x00000001;
        return this;
      }
      
      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        rspHead_ = builderForValue.build();
        
        bitField0_ |= 0x00000001;
        return this;
      }
      
      /**
       * Same merge-or-replace rule as the other header fields; the presence bit is set in both
       * branches.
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
      
      public Builder clearRspHead() {
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
    }
    
    static {
      defaultInstance = new GameSetBuddyInfoRsp(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view of GameGetBuddyInfoReq and its Builder, carrying only the two uins.
   */
  public interface GameGetBuddyInfoReqOrBuilder extends MessageLiteOrBuilder {
    
    boolean hasFromUin();
    long getFromUin();
    boolean hasToUin();
    long getToUin();
  }
  /**
   * Immutable request holding two fixed64 uins at fields 1 and 2, using the same tags (9 and 17)
   * and presence bits (0x01, 0x02) as the uin fields of GameBuddyInfo and GameSetNotifyCfgReq.
   * Bytes of either of those messages would therefore parse here with their uins kept and fields 3
   * to 6 stored as unknown bytes.
   */
  public static final class GameGetBuddyInfoReq extends
      GeneratedMessageLite implements GameGetBuddyInfoReqOrBuilder {
    private GameGetBuddyInfoReq(GeneratedMessageLite.Builder<GameGetBuddyInfoReq, ?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameGetBuddyInfoReq(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final GameGetBuddyInfoReq defaultInstance;
    public static GameGetBuddyInfoReq getDefaultInstance() {
      return defaultInstance;
    }

    public GameGetBuddyInfoReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    
    private GameGetBuddyInfoReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFields);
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
            // Eight-byte field 1; a varint-encoded field 1 (tag 8) would land in the unknown bytes
            // instead.
            case 9: {
              bitField0_ |= 0x00000001;
              fromUin_ = input.readFixed64();
              break;
            }
            case 17: {
              bitField0_ |= 0x00000002;
              toUin_ = input.readFixed64();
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
          this.unknownFields = unknownFields.toByteString();
        }
        
        makeExtensionsImmutable();
      }
    }
    
    public static Parser<GameGetBuddyInfoReq> PARSER =
        new com.google.protobuf.AbstractParser<GameGetBuddyInfoReq>() {
      public GameGetBuddyInfoReq parsePartialFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameGetBuddyInfoReq(input, extensionRegistry);
      }
    };

    public Parser<GameGetBuddyInfoReq> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int FROM_UIN_FIELD_NUMBER = 1;
    private long fromUin_;
    
    public boolean hasFromUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public long getFromUin() {
      return fromUin_;
    }
    
    public static final int TO_UIN_FIELD_NUMBER = 2;
    private long toUin_;
    
    public boolean hasToUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public long getToUin() {
      return toUin_;
    }
    
    private void initFields() {
      // Both uins default to 0, which getFromUin and getToUin also return when the field is
      // absent.
      fromUin_ = 0L;
      toUin_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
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
        output.writeFixed64(1, fromUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFixed64(2, toUin_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: both uins present cost 9 + 9 = 18 bytes, toUin alone costs 9, and neither costs 0
     * plus any unknown bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeFixed64Size(1, fromUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeFixed64Size(2, toUin_);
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
    
    public static GameGetBuddyInfoReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameGetBuddyInfoReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameGetBuddyInfoReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameGetBuddyInfoReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameGetBuddyInfoReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameGetBuddyInfoReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameGetBuddyInfoReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameGetBuddyInfoReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameGetBuddyInfoReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameGetBuddyInfoReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameGetBuddyInfoReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameGetBuddyInfoReq, Builder>
          implements GameGetBuddyInfoReqOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Runs the superclass clear first, then resets both uins and their bits.
       */
      public Builder clear() {
        super.clear();
        fromUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        toUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public GameGetBuddyInfoReq getDefaultInstanceForType() {
        return GameGetBuddyInfoReq.getDefaultInstance();
      }
      
      public GameGetBuddyInfoReq build() {
        GameGetBuddyInfoReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies both values unconditionally but only the bits that are set. For example, a builder
       * that set toUin alone yields bitField0_ 0x02 with fromUin_ 0.
       */
      public GameGetBuddyInfoReq buildPartial() {
        GameGetBuddyInfoReq result = new GameGetBuddyInfoReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.fromUin_ = fromUin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.toUin_ = toUin_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * A uin present in other overwrites this builder's, and absent ones leave it as it is.
       * Because both fields are scalars, the later merge wins outright.
       */
      public Builder mergeFrom(GameGetBuddyInfoReq other) {
        if (other == GameGetBuddyInfoReq.getDefaultInstance()) return this;
        if (other.hasFromUin()) {
          setFromUin(other.getFromUin());
        }
        if (other.hasToUin()) {
          setToUin(other.getToUin());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameGetBuddyInfoReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameGetBuddyInfoReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private long fromUin_ ;
      
      public boolean hasFromUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public long getFromUin() {
        return fromUin_;
      }
      
      /**
       * Any long is accepted, including 0 and negative values; presence is recorded separately in
       * bit 0x01.
       */
      public Builder setFromUin(long value) {
        bitField0_ |= 0x00000001;
        fromUin_ = value;
        
        return this;
      }
      
      public Builder clearFromUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        fromUin_ = 0L;
        
        return this;
      }
      
      private long toUin_ ;
      
      public boolean hasToUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public long getToUin() {
        return toUin_;
      }
      
      public Builder setToUin(long value) {
        bitField0_ |= 0x00000002;
        toUin_ = value;
        
        return this;
      }
      
      public Builder clearToUin() {
        bitField0_ = (bitField0_ & ~0x00000002);
        toUin_ = 0L;
        
        return this;
      }
      
    }
    
    static {
      defaultInstance = new GameGetBuddyInfoReq(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view of a response carrying the common header and a GameBuddyInfo record.
   */
  public interface GameGetBuddyInfoRspOrBuilder extends MessageLiteOrBuilder {
    
    boolean hasRspHead();
    PbCommon.RspHead getRspHead();
    
    boolean hasInfo();
    GameBuddyInfo getInfo();
  }
  /**
   * Immutable response with two embedded messages: the header at field 1 and a GameBuddyInfo at
   * field 2. Each has its own presence bit, so a response may carry a header without a record, or
   * the reverse.
   */
  public static final class GameGetBuddyInfoRsp extends
      GeneratedMessageLite implements GameGetBuddyInfoRspOrBuilder {
    private GameGetBuddyInfoRsp(GeneratedMessageLite.Builder<GameGetBuddyInfoRsp, ?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameGetBuddyInfoRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final GameGetBuddyInfoRsp defaultInstance;
    public static GameGetBuddyInfoRsp getDefaultInstance() {
      return defaultInstance;
    }

    public GameGetBuddyInfoRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    
    /**
     * Same tag loop as the other messages, but with two message-valued cases; the header and the
     * record may appear in either order, or more than once.
     */
    private GameGetBuddyInfoRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFields);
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
            // Field 1 (tag 10) holds the header, merged with any earlier copy in the same input.
            case 10: {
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
            // Tag 18 is (2 << 3) | 2, field 2 as a length-prefixed message. Like the header, a
            // repeated occurrence merges into the record already read.
            case 18: {
              GameBuddyInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = info_.toBuilder();
              }
              info_ = input.readMessage(GameBuddyInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(info_);
                info_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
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
          this.unknownFields = unknownFields.toByteString();
        }
        
        makeExtensionsImmutable();
      }
    }
    
    public static Parser<GameGetBuddyInfoRsp> PARSER =
        new com.google.protobuf.AbstractParser<GameGetBuddyInfoRsp>() {
      public GameGetBuddyInfoRsp parsePartialFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameGetBuddyInfoRsp(input, extensionRegistry);
      }
    };

    public Parser<GameGetBuddyInfoRsp> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private PbCommon.RspHead rspHead_;
    
    public boolean hasRspHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public PbCommon.RspHead getRspHead() {
      return rspHead_;
    }
    
    public static final int INFO_FIELD_NUMBER = 2;
    private GameBuddyInfo info_;
    
    public boolean hasInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public GameBuddyInfo getInfo() {
      return info_;
    }
    
    private void initFields() {
      // Both sub-messages start at their default instances, so the getters return those defaults
      // when the fields are absent.
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      info_ = GameBuddyInfo.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Only the header is examined. GameBuddyInfo's isInitialized always returns true, so a present
     * record cannot make this false.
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
      // Writes the header first, then the record, then the unknown bytes, following field numbers
      // 1 and 2.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, info_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: a 5-byte header and a record holding only the two uins (18 bytes) give (1 + 1 + 5)
     * + (1 + 1 + 18) = 27 bytes.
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
          .computeMessageSize(2, info_);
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
    
    public static GameGetBuddyInfoRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameGetBuddyInfoRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameGetBuddyInfoRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameGetBuddyInfoRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameGetBuddyInfoRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameGetBuddyInfoRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameGetBuddyInfoRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameGetBuddyInfoRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameGetBuddyInfoRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameGetBuddyInfoRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameGetBuddyInfoRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameGetBuddyInfoRsp, Builder>
          implements GameGetBuddyInfoRspOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        info_ = GameBuddyInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public GameGetBuddyInfoRsp getDefaultInstanceForType() {
        return GameGetBuddyInfoRsp.getDefaultInstance();
      }
      
      public GameGetBuddyInfoRsp build() {
        GameGetBuddyInfoRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Each sub-message reference and bit is copied independently: bit 0x01 belongs to the header
       * and 0x02 to the record.
       */
      public GameGetBuddyInfoRsp buildPartial() {
        GameGetBuddyInfoRsp result = new GameGetBuddyInfoRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.info_ = info_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Both sub-messages merge rather than replace, each only when it is present in other.
       */
      public Builder mergeFrom(GameGetBuddyInfoRsp other) {
        if (other == GameGetBuddyInfoRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        if (other.hasInfo()) {
          mergeInfo(other.getInfo());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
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
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameGetBuddyInfoRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameGetBuddyInfoRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();
      
      public boolean hasRspHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public PbCommon.RspHead getRspHead() {
        return rspHead_;
      }
      
      public Builder setRspHead(PbCommon.RspHead value) {
        if (value == null) {
          throw new NullPointerException();
        }
        rspHead_ = value;
        
        bitField0_ |= 0x00000001;
        return this;
      }
      
      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        rspHead_ = builderForValue.build();
        
        bitField0_ |= 0x00000001;
        return this;
      }
      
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
      
      public Builder clearRspHead() {
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      private GameBuddyInfo info_ = GameBuddyInfo.getDefaultInstance();
      
      public boolean hasInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public GameBuddyInfo getInfo() {
        return info_;
      }
      
      public Builder setInfo(GameBuddyInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        info_ = value;
        
        bitField0_ |= 0x00000002;
        return this;
      }
      
      public Builder setInfo(
          GameBuddyInfo.Builder builderForValue) {
        info_ = builderForValue.build();
        
        bitField0_ |= 0x00000002;
        return this;
      }
      
      /**
       * Targets the record at bit 0x02, replacing it when the record is absent or is still the
       * shared default.
       */
      public Builder mergeInfo(GameBuddyInfo value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            info_ != GameBuddyInfo.getDefaultInstance()) {
          info_ =
            GameBuddyInfo.newBuilder(info_).mergeFrom(value).buildPartial();
        } else {
          info_ = value;
        }
        
        bitField0_ |= 0x00000002;
        return this;
      }
      
      /**
       * Affects only the record; the header and its bit are left as they are.
       */
      public Builder clearInfo() {
        info_ = GameBuddyInfo.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
    }
    
    static {
      defaultInstance = new GameGetBuddyInfoRsp(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view of a buddy record: two uins and four boolean settings, each with its own
   * presence test.
   */
  public interface GameBuddyInfoOrBuilder extends MessageLiteOrBuilder {
    
    boolean hasFromUin();
    long getFromUin();
    boolean hasToUin();
    long getToUin();
    boolean hasSpecialConcern();
    boolean getSpecialConcern();
    boolean hasNonDisturb();
    boolean getNonDisturb();
    boolean hasInvisible2Other();
    boolean getInvisible2Other();
    boolean hasAcceptSensitive();
    boolean getAcceptSensitive();
  }
  /**
   * Immutable record embedded by GameSetBuddyInfoReq and GameGetBuddyInfoRsp. It has the same wire
   * layout as GameSetNotifyCfgReq: fixed64 uins at fields 1 and 2 and booleans at fields 3 to 6.
   * When nested, it is parsed through the outer parser's readMessage, which limits it to its
   * length prefix.
   */
  public static final class GameBuddyInfo extends
      GeneratedMessageLite implements GameBuddyInfoOrBuilder {
    private GameBuddyInfo(GeneratedMessageLite.Builder<GameBuddyInfo, ?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameBuddyInfo(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final GameBuddyInfo defaultInstance;
    public static GameBuddyInfo getDefaultInstance() {
      return defaultInstance;
    }

    public GameBuddyInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    
    /**
     * When nested, this runs inside the outer message's readMessage, so reaching the end of the
     * length-prefixed bytes produces tag 0 and ends the loop.
     */
    private GameBuddyInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFields);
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
            // Fields 1 and 2 arrive as tags 9 and 17 with eight bytes each; fields 3 to 6 arrive
            // as varint booleans with tags 24, 32, 40 and 48.
            case 9: {
              bitField0_ |= 0x00000001;
              fromUin_ = input.readFixed64();
              break;
            }
            case 17: {
              bitField0_ |= 0x00000002;
              toUin_ = input.readFixed64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              specialConcern_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              nonDisturb_ = input.readBool();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              invisible2Other_ = input.readBool();
              break;
            }
            // Last known tag. Any higher tag, or a known field number with another wire type,
            // falls through to the unknown bytes.
            case 48: {
              bitField0_ |= 0x00000020;
              acceptSensitive_ = input.readBool();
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
          this.unknownFields = unknownFields.toByteString();
        }
        
        makeExtensionsImmutable();
      }
    }
    
    /**
     * Used by the two wrapping messages' parsing constructors through readMessage, and by the
     * static parseFrom overloads.
     */
    public static Parser<GameBuddyInfo> PARSER =
        new com.google.protobuf.AbstractParser<GameBuddyInfo>() {
      public GameBuddyInfo parsePartialFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBuddyInfo(input, extensionRegistry);
      }
    };

    public Parser<GameBuddyInfo> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits follow declaration order: 0x01 fromUin, 0x02 toUin, 0x04 specialConcern, 0x08
     * nonDisturb, 0x10 invisible2Other, 0x20 acceptSensitive.
     */
    private int bitField0_;
    public static final int FROM_UIN_FIELD_NUMBER = 1;
    private long fromUin_;
    
    public boolean hasFromUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public long getFromUin() {
      return fromUin_;
    }
    
    public static final int TO_UIN_FIELD_NUMBER = 2;
    private long toUin_;
    
    public boolean hasToUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public long getToUin() {
      return toUin_;
    }
    
    public static final int SPECIAL_CONCERN_FIELD_NUMBER = 3;
    private boolean specialConcern_;
    
    public boolean hasSpecialConcern() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public boolean getSpecialConcern() {
      return specialConcern_;
    }
    
    public static final int NON_DISTURB_FIELD_NUMBER = 4;
    private boolean nonDisturb_;
    
    public boolean hasNonDisturb() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    public boolean getNonDisturb() {
      return nonDisturb_;
    }
    
    public static final int INVISIBLE2OTHER_FIELD_NUMBER = 5;
    private boolean invisible2Other_;
    
    public boolean hasInvisible2Other() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    
    public boolean getInvisible2Other() {
      return invisible2Other_;
    }
    
    public static final int ACCEPT_SENSITIVE_FIELD_NUMBER = 6;
    private boolean acceptSensitive_;
    
    public boolean hasAcceptSensitive() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    
    public boolean getAcceptSensitive() {
      return acceptSensitive_;
    }
    
    /**
     * Defaults equal the JVM zero values; they are applied explicitly for parsing and for the
     * default instance.
     */
    private void initFields() {
      fromUin_ = 0L;
      toUin_ = 0L;
      specialConcern_ = false;
      nonDisturb_ = false;
      invisible2Other_ = false;
      acceptSensitive_ = false;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true. Neither wrapping message checks its GameBuddyInfo during validation, which is
     * consistent with this.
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
        output.writeFixed64(1, fromUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFixed64(2, toUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, specialConcern_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, nonDisturb_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, invisible2Other_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, acceptSensitive_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: fromUin set, plus nonDisturb and acceptSensitive both set to false, gives 9 + 2 + 2
     * = 13 bytes; the false flags still count because their bits are set.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeFixed64Size(1, fromUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeFixed64Size(2, toUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBoolSize(3, specialConcern_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBoolSize(4, nonDisturb_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBoolSize(5, invisible2Other_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(6, acceptSensitive_);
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
    
    public static GameBuddyInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameBuddyInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBuddyInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameBuddyInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameBuddyInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBuddyInfo, Builder>
          implements GameBuddyInfoOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets all six fields and bits after the superclass clear, leaving the builder equal to a
       * fresh one.
       */
      public Builder clear() {
        super.clear();
        fromUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        toUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        specialConcern_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        nonDisturb_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        invisible2Other_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        acceptSensitive_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public GameBuddyInfo getDefaultInstanceForType() {
        return GameBuddyInfo.getDefaultInstance();
      }
      
      public GameBuddyInfo build() {
        GameBuddyInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Transfers all six values and the matching bits; message and builder share one bit layout.
       */
      public GameBuddyInfo buildPartial() {
        GameBuddyInfo result = new GameBuddyInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.fromUin_ = fromUin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.toUin_ = toUin_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.specialConcern_ = specialConcern_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.nonDisturb_ = nonDisturb_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.invisible2Other_ = invisible2Other_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.acceptSensitive_ = acceptSensitive_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Overwrites each present scalar field, then appends the unknown bytes. The wrapping
       * builders' mergeInfo runs through this method, so merging two records keeps the set flags
       * of both, with the later value winning on conflicts.
       */
      public Builder mergeFrom(GameBuddyInfo other) {
        if (other == GameBuddyInfo.getDefaultInstance()) return this;
        if (other.hasFromUin()) {
          setFromUin(other.getFromUin());
        }
        if (other.hasToUin()) {
          setToUin(other.getToUin());
        }
        if (other.hasSpecialConcern()) {
          setSpecialConcern(other.getSpecialConcern());
        }
        if (other.hasNonDisturb()) {
          setNonDisturb(other.getNonDisturb());
        }
        if (other.hasInvisible2Other()) {
          setInvisible2Other(other.getInvisible2Other());
        }
        if (other.hasAcceptSensitive()) {
          setAcceptSensitive(other.getAcceptSensitive());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Stream variant: the partial record is merged even when parsing fails, and the exception is
       * then rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameBuddyInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameBuddyInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private long fromUin_ ;
      
      public boolean hasFromUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public long getFromUin() {
        return fromUin_;
      }
      
      public Builder setFromUin(long value) {
        bitField0_ |= 0x00000001;
        fromUin_ = value;
        
        return this;
      }
      
      public Builder clearFromUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        fromUin_ = 0L;
        
        return this;
      }
      
      private long toUin_ ;
      
      public boolean hasToUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public long getToUin() {
        return toUin_;
      }
      
      public Builder setToUin(long value) {
        bitField0_ |= 0x00000002;
        toUin_ = value;
        
        return this;
      }
      
      public Builder clearToUin() {
        bitField0_ = (bitField0_ & ~0x00000002);
        toUin_ = 0L;
        
        return this;
      }
      
      private boolean specialConcern_ ;
      
      public boolean hasSpecialConcern() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      
      public boolean getSpecialConcern() {
        return specialConcern_;
      }
      
      /**
       * Marks the flag present whatever its value, so false is encoded explicitly as two bytes
       * rather than omitted.
       */
      public Builder setSpecialConcern(boolean value) {
        bitField0_ |= 0x00000004;
        specialConcern_ = value;
        
        return this;
      }
      
      public Builder clearSpecialConcern() {
        bitField0_ = (bitField0_ & ~0x00000004);
        specialConcern_ = false;
        
        return this;
      }
      
      private boolean nonDisturb_ ;
      
      public boolean hasNonDisturb() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      
      public boolean getNonDisturb() {
        return nonDisturb_;
      }
      
      public Builder setNonDisturb(boolean value) {
        bitField0_ |= 0x00000008;
        nonDisturb_ = value;
        
        return this;
      }
      
      public Builder clearNonDisturb() {
        bitField0_ = (bitField0_ & ~0x00000008);
        nonDisturb_ = false;
        
        return this;
      }
      
      private boolean invisible2Other_ ;
      
      public boolean hasInvisible2Other() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      
      public boolean getInvisible2Other() {
        return invisible2Other_;
      }
      
      public Builder setInvisible2Other(boolean value) {
        bitField0_ |= 0x00000010;
        invisible2Other_ = value;
        
        return this;
      }
      
      public Builder clearInvisible2Other() {
        bitField0_ = (bitField0_ & ~0x00000010);
        invisible2Other_ = false;
        
        return this;
      }
      
      private boolean acceptSensitive_ ;
      
      public boolean hasAcceptSensitive() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      
      public boolean getAcceptSensitive() {
        return acceptSensitive_;
      }
      
      public Builder setAcceptSensitive(boolean value) {
        bitField0_ |= 0x00000020;
        acceptSensitive_ = value;
        
        return this;
      }
      
      public Builder clearAcceptSensitive() {
        bitField0_ = (bitField0_ & ~0x00000020);
        acceptSensitive_ = false;
        
        return this;
      }
      
    }
    
    static {
      // Shared default record. Both wrapping messages use it as the initial value of info_, and so
      // do their builders.
      defaultInstance = new GameBuddyInfo(true);
      defaultInstance.initFields();
    }
  }
  
}
