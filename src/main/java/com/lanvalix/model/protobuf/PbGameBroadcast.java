/*
 * Holds protocol buffer lite message classes, each paired with a Builder, plus one enum of int
 * codes 0 to 11. Reading goes from parseFrom to the class's static PARSER, then to a private
 * constructor. That constructor loops over wire tags, stores each known field, sets its bit in
 * bitField0_, and keeps unrecognised tags as raw bytes. Writing goes from Builder setters to
 * buildPartial, which copies values and presence bits into a new message, and then to writeTo,
 * which emits only fields whose bit is set. Each class builds one shared default instance in its
 * static block, and the merge methods compare against it by identity.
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
 * Outer holder only: the private constructor stops instances from being made, and every message,
 * builder, interface and enum inside is a static nested type reached as PbGameBroadcast.X.
 */
public final class PbGameBroadcast {
  private PbGameBroadcast() {}
  
  /**
   * Has an empty body, so the registry passed in is left as it was; no type in this file extends
   * an extendable message base, so there is nothing to add to it.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Maps wire numbers 0 to 11 onto named constants. No field in this file is declared with this
   * enum type: the fields named ntyType are read and written as raw uint32 ints, so any conversion
   * goes through valueOf, which yields null for numbers outside 0 to 11.
   */
  public enum GameMsgNtyType
      implements Internal.EnumLite {
    /**
     * <code>kGameMsgNty_None = 0;</code>
     */
    kGameMsgNty_None(0, 0),
    /**
     * <code>kGameMsgNty_OnePlayer = 1;</code>
     */
    kGameMsgNty_OnePlayer(1, 1),
    /**
     * <code>kGameMsgNty_One2Two = 2;</code>
     */
    kGameMsgNty_One2Two(2, 2),
    /**
     * <code>kGameMsgNty_PlayerEnterInFirstCD = 3;</code>
     */
    kGameMsgNty_PlayerEnterInFirstCD(3, 3),
    /**
     * <code>kGameMsgNty_MiddleCD = 4;</code>
     */
    kGameMsgNty_MiddleCD(4, 4),
    /**
     * <code>kGameMsgNty_LastCD = 5;</code>
     */
    kGameMsgNty_LastCD(5, 5),
    /**
     * <code>kGameMsgNty_PlayerEnterInLastCD = 6;</code>
     */
    kGameMsgNty_PlayerEnterInLastCD(6, 6),
    /**
     * <code>kGameMsgNty_ViewerEnterInLastCD = 7;</code>
     */
    kGameMsgNty_ViewerEnterInLastCD(7, 7),
    /**
     * <code>kGameMsgNty_ViewerEnterInPlaying = 8;</code>
     */
    kGameMsgNty_ViewerEnterInPlaying(8, 8),
    /**
     * <code>kGameMsgNty_ThreePlayer = 9;</code>
     */
    kGameMsgNty_ThreePlayer(9, 9),
    /**
     * <code>kGameMsgNty_FourPlayer = 10;</code>
     */
    kGameMsgNty_FourPlayer(10, 10),
    /**
     * <code>kGameMsgNty_MaxPlayer = 11;</code>
     */
    kGameMsgNty_MaxPlayer(11, 11),
    /**
     * Ends the constant list. In every constant both constructor arguments are equal, and only the
     * second is stored, so getNumber returns it.
     */
    ;

    /**
     * <code>kGameMsgNty_None = 0;</code>
     */
    public static final int kGameMsgNty_None_VALUE = 0;
    /**
     * <code>kGameMsgNty_OnePlayer = 1;</code>
     */
    public static final int kGameMsgNty_OnePlayer_VALUE = 1;
    /**
     * <code>kGameMsgNty_One2Two = 2;</code>
     */
    public static final int kGameMsgNty_One2Two_VALUE = 2;
    /**
     * <code>kGameMsgNty_PlayerEnterInFirstCD = 3;</code>
     */
    public static final int kGameMsgNty_PlayerEnterInFirstCD_VALUE = 3;
    /**
     * <code>kGameMsgNty_MiddleCD = 4;</code>
     */
    public static final int kGameMsgNty_MiddleCD_VALUE = 4;
    /**
     * <code>kGameMsgNty_LastCD = 5;</code>
     */
    public static final int kGameMsgNty_LastCD_VALUE = 5;
    /**
     * <code>kGameMsgNty_PlayerEnterInLastCD = 6;</code>
     */
    public static final int kGameMsgNty_PlayerEnterInLastCD_VALUE = 6;
    /**
     * <code>kGameMsgNty_ViewerEnterInLastCD = 7;</code>
     */
    public static final int kGameMsgNty_ViewerEnterInLastCD_VALUE = 7;
    /**
     * <code>kGameMsgNty_ViewerEnterInPlaying = 8;</code>
     */
    public static final int kGameMsgNty_ViewerEnterInPlaying_VALUE = 8;
    /**
     * <code>kGameMsgNty_ThreePlayer = 9;</code>
     */
    public static final int kGameMsgNty_ThreePlayer_VALUE = 9;
    /**
     * <code>kGameMsgNty_FourPlayer = 10;</code>
     */
    public static final int kGameMsgNty_FourPlayer_VALUE = 10;
    /**
     * <code>kGameMsgNty_MaxPlayer = 11;</code>
     */
    public static final int kGameMsgNty_MaxPlayer_VALUE = 11;


    /**
     * Returns the stored wire number; for example kGameMsgNty_LastCD yields 5, and valueOf(5) maps
     * that number back to the same constant.
     */
    public final int getNumber() { return value; }

    /**
     * Reverses getNumber through an explicit switch rather than ordinal position, so the mapping
     * holds even if the constants were reordered. Any int outside 0 to 11, negatives included,
     * falls through to default.
     */
    public static GameMsgNtyType valueOf(int value) {
      switch (value) {
        case 0: return kGameMsgNty_None;
        case 1: return kGameMsgNty_OnePlayer;
        case 2: return kGameMsgNty_One2Two;
        case 3: return kGameMsgNty_PlayerEnterInFirstCD;
        case 4: return kGameMsgNty_MiddleCD;
        case 5: return kGameMsgNty_LastCD;
        case 6: return kGameMsgNty_PlayerEnterInLastCD;
        case 7: return kGameMsgNty_ViewerEnterInLastCD;
        case 8: return kGameMsgNty_ViewerEnterInPlaying;
        case 9: return kGameMsgNty_ThreePlayer;
        case 10: return kGameMsgNty_FourPlayer;
        case 11: return kGameMsgNty_MaxPlayer;
        // Null rather than an exception lets the caller decide what to do with an unknown code,
        // such as valueOf(12) or valueOf(-1); code that dereferences the result must test for null
        // first.
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup object used by the lite runtime; it delegates to
     * valueOf, so it has the same null-for-unknown behaviour.
     */
    public static Internal.EnumLiteMap<GameMsgNtyType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<GameMsgNtyType>
        internalValueMap =
          new Internal.EnumLiteMap<GameMsgNtyType>() {
            // Called with a decoded number; for example findValueByNumber(9) returns
            // kGameMsgNty_ThreePlayer, and findValueByNumber(40) returns null.
            public GameMsgNtyType findValueByNumber(int number) {
              return GameMsgNtyType.valueOf(number);
            }
          };

    /**
     * Wire number of this constant, fixed in the constructor and never changed afterwards.
     */
    private final int value;

    /**
     * The index argument is accepted but not stored; only value feeds getNumber and the reverse
     * switch in valueOf.
     */
    private GameMsgNtyType(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Read-only view shared by GameLeaveRoomNty and its Builder, so code that only reads viewerNum
   * can accept either; hasViewerNum separates an explicit 0 from an absent field.
   */
  public interface GameLeaveRoomNtyOrBuilder extends
      MessageLiteOrBuilder {
    
    boolean hasViewerNum();
    int getViewerNum();
  }
  /**
   * Immutable message with one optional uint32 at field 1. Instances come only from PARSER, from
   * Builder.buildPartial, or from the static block that makes the default instance.
   */
  public static final class GameLeaveRoomNty extends
      GeneratedMessageLite
      implements GameLeaveRoomNtyOrBuilder {
    // Use GameLeaveRoomNty.newBuilder() to construct.
    private GameLeaveRoomNty(GeneratedMessageLite.Builder builder) {
      // Used only by Builder.buildPartial, which fills in the field values right after; the
      // builder's unknown bytes are taken over so they are written back out by writeTo.
      super(builder);
      unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create the default instance; it sets no field values, which
     * the static block does next through initFields.
     */
    private GameLeaveRoomNty(boolean noInit) {
      unknownFields = ByteString.EMPTY;
    }
    
    /**
     * Shared empty message with no presence bits and viewerNum 0; Builder.mergeFrom compares
     * against it by identity and returns at once when handed it.
     */
    private static final GameLeaveRoomNty defaultInstance;
    public static GameLeaveRoomNty getDefaultInstance() {
      return defaultInstance;
    }
    
    public GameLeaveRoomNty getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Raw bytes of every tag the parser did not recognise, in the order read; writeTo appends them
     * unchanged after the known fields, so such fields survive a read followed by a write.
     */
    private final ByteString unknownFields;
    // Reads fields until tag 0; unrecognised tags are kept as unknown fields.
    private GameLeaveRoomNty(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets default values before reading, so a field missing from the input reads back as 0 with
      // its presence bit still clear.
      initFields();
      // Unrecognised tags are copied into this in-memory buffer through a CodedOutputStream and
      // frozen into unknownFields in the finally block below.
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 when the input is used up, which case 0 treats as the normal end of
          // the message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java tests all case labels before falling back to default, wherever default sits. So
            // default receives any other tag, including field 1 sent with a different wire type,
            // such as tag 10. A false return from parseUnknownField stops the loop, as tag 0 does.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). If the tag appears twice, the
            // second value overwrites the first, so the last occurrence in the stream wins.
            case 8: {
              bitField0_ |= 0x00000001;
              viewerNum_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so Builder.mergeFrom can still merge
        // the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped so that they match the constructor's declared exception
        // type, again with the partial message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Runs in finally so bytes buffered for unrecognised tags reach unknownFieldsOutput even
          // after a failure. An IOException from the flush is ignored, and the inner finally still
          // freezes whatever was written.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * One parser shared by every parseFrom overload and by Builder.mergeFrom. parsePartialFrom
     * only runs the streaming constructor; the inherited parseFrom methods add an isInitialized
     * check on top.
     */
    public static Parser<GameLeaveRoomNty> PARSER =
        new com.google.protobuf.AbstractParser<GameLeaveRoomNty>() {
      public GameLeaveRoomNty parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameLeaveRoomNty(input, extensionRegistry);
      }
    };
    
    /**
     * Lets generic lite code reach PARSER through an instance when it does not know the concrete
     * class.
     */
    @java.lang.Override
    public Parser<GameLeaveRoomNty> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits for the message; 0x1 means viewerNum was read or set. Only the parsing
     * constructor and buildPartial write to it, so it never changes once the message is handed
     * out.
     */
    private int bitField0_;
    /**
     * Field number used by the tag 8 in the parser (1 << 3) and passed to writeUInt32 and
     * computeUInt32Size.
     */
    public static final int VIEWER_NUM_FIELD_NUMBER = 1;
    private int viewerNum_;
    /**
     * Tests the presence bit, not the value, so a sender that explicitly wrote 0 reads as present,
     * while an absent field reads as absent even though getViewerNum also returns 0.
     */
    public boolean hasViewerNum() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getViewerNum() {
      return viewerNum_;
    }
    
    /**
     * Resets values only, not bitField0_; it is called only on objects that were just created,
     * whose bits are still 0.
     */
    private void initFields() {
      viewerNum_ = 0;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * With no required fields in this message, the first call stores 1 and every call returns
     * true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes set fields in field-number order and then the raw unknown bytes; a message with no
     * bits set and no unknown bytes, like the default instance, writes nothing.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The returned size is discarded; the call fills memoizedSerializedSize before any bytes go
      // out.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, viewerNum_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    /**
     * -1 means not yet computed. The cached value stays correct because no field changes after
     * construction.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Example: viewerNum 300 with no unknown bytes costs 1 tag byte plus 2 varint bytes, 3 in all,
     * while viewerNum 5 costs 2. The first call stores the result, and later calls return it.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, viewerNum_);
      }
      // Unknown bytes count at their raw length because writeTo copies them without encoding them
      // again.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the replacement object returned by GeneratedMessageLite
     * instead of writing these fields directly.
     */
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * This and the overloads below all delegate to PARSER; those without a registry argument pass
     * none. Malformed bytes raise InvalidProtocolBufferException, and no required-field check can
     * fail because this message has none.
     */
    public static GameLeaveRoomNty parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameLeaveRoomNty parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameLeaveRoomNty parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameLeaveRoomNty parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameLeaveRoomNty parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameLeaveRoomNty parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream; the inherited code returns null if the stream is
     * already at its end.
     */
    public static GameLeaveRoomNty parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameLeaveRoomNty parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads until readTag returns 0, so a CodedInputStream that holds more data after this message
     * must be limited by the caller before this call.
     */
    public static GameLeaveRoomNty parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameLeaveRoomNty parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Starts from an empty builder. newBuilder(prototype) and toBuilder copy an existing message
     * through mergeFrom, so only fields whose bit is set, plus the unknown bytes, carry over.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameLeaveRoomNty prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable counterpart that keeps its own copy of each value and presence bit. build and
     * buildPartial copy them into a new message, so later setter calls do not change a message
     * already built.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameLeaveRoomNty, Builder>
        implements GameLeaveRoomNtyOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * After super.clear() each value and its presence bit are reset, so build() afterwards gives
       * a message with the same content as the default instance.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        viewerNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      /**
       * Copies by building a partial message and merging it into a fresh builder; for this class
       * that carries viewerNum, its bit and the unknown bytes.
       */
      @java.lang.Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      @java.lang.Override
      public GameLeaveRoomNty getDefaultInstanceForType() {
        return GameLeaveRoomNty.getDefaultInstance();
      }
      
      /**
       * Runs the isInitialized check before returning; for this message it cannot fail, so build
       * and buildPartial give the same content.
       */
      public GameLeaveRoomNty build() {
        GameLeaveRoomNty result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * The value is copied whatever the bit says, but the bit only when set, so an unset field
       * arrives as 0 with hasViewerNum false. to_bitField0_ starts from 0 so only known bits reach
       * the message.
       */
      public GameLeaveRoomNty buildPartial() {
        GameLeaveRoomNty result = new GameLeaveRoomNty(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.viewerNum_ = viewerNum_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Fields set in other overwrite this builder's values, and unset ones leave them alone;
       * other's unknown bytes are appended after this builder's. Example: a builder with viewerNum
       * 4 merged with a message lacking viewerNum keeps 4.
       */
      public Builder mergeFrom(GameLeaveRoomNty other) {
        // Merging the shared default would change nothing, so it is skipped by identity; an empty
        // message that is a different object goes through the full path with the same outcome.
        if (other == GameLeaveRoomNty.getDefaultInstance()) return this;
        if (other.hasViewerNum()) {
          setViewerNum(other.getViewerNum());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * If parsing fails, the finally block still merges the partly read message before the
       * exception propagates, so the builder keeps every field read up to the failure.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameLeaveRoomNty parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameLeaveRoomNty) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_: 0x1 marks viewerNum as set.
       */
      private int bitField0_;
      
      private int viewerNum_ ;
      public boolean hasViewerNum() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getViewerNum() {
        return viewerNum_;
      }
      /**
       * Stores any int; a negative value is encoded by writeUInt32 as its unsigned 32-bit form,
       * which takes 5 varint bytes.
       */
      public Builder setViewerNum(int value) {
        bitField0_ |= 0x00000001;
        viewerNum_ = value;
        return this;
      }
      /**
       * Clears the bit as well as the value, so the field is left out of the output rather than
       * written as 0.
       */
      public Builder clearViewerNum() {
        bitField0_ = (bitField0_ & ~0x00000001);
        viewerNum_ = 0;
        return this;
      }
    }
    
    static {
      // Builds the shared default once, during class initialisation, before any call to
      // getDefaultInstance can return it.
      defaultInstance = new GameLeaveRoomNty(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view shared by GameNewComingNty and its Builder; on both sides getUserInfo starts
   * out as the PbGameRoom.GameUserInfo default instance, so hasUserInfo is the way to test whether
   * field 2 is present.
   */
  public interface GameNewComingNtyOrBuilder extends
      MessageLiteOrBuilder {
    
    boolean hasViewerNum();
    int getViewerNum();
    
    boolean hasUserInfo();
    PbGameRoom.GameUserInfo getUserInfo();
    
    boolean hasUserStatus();
    int getUserStatus();
    
    boolean hasNtyType();
    int getNtyType();
  }
  /**
   * Message with uint32 fields 1, 3 and 4 and a nested PbGameRoom.GameUserInfo message at field 2;
   * presence bits 0x1, 0x2, 0x4 and 0x8 follow field order.
   */
  public static final class GameNewComingNty extends
      GeneratedMessageLite
      implements GameNewComingNtyOrBuilder {
    // Use GameNewComingNty.newBuilder() to construct.
    private GameNewComingNty(GeneratedMessageLite.Builder builder) {
      super(builder);
      unknownFields = builder.getUnknownFields();
    }
    private GameNewComingNty(boolean noInit) {
      unknownFields = ByteString.EMPTY;
    }
    
    private static final GameNewComingNty defaultInstance;
    public static GameNewComingNty getDefaultInstance() {
      return defaultInstance;
    }
    
    public GameNewComingNty getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    // Reads fields until tag 0; unrecognised tags are kept as unknown fields.
    private GameNewComingNty(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Also sets userInfo_ to the GameUserInfo default instance, so getUserInfo on a parsed
      // message lacking field 2 returns that default rather than null.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Any tag other than 8, 18, 24 and 32 lands here; a false return from
              // parseUnknownField ends the loop early, just as tag 0 does.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              viewerNum_ = input.readUInt32();
              break;
            }
            // Tag 18 is field 2, length-delimited (2 << 3 | 2). If field 2 appears more than once,
            // each later occurrence is merged into the earlier one instead of replacing it, so
            // sub-fields from both survive.
            case 18: {
              PbGameRoom.GameUserInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // The bit test means that on the first occurrence there is no earlier value to
                // keep, so no builder is created.
                subBuilder = userInfo_.toBuilder();
              }
              // readMessage reads the length prefix and parses exactly that many bytes with
              // GameUserInfo's own parser, then returns to this loop.
              userInfo_ = input.readMessage(PbGameRoom.GameUserInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userInfo_);
                // Example: a first occurrence that set only one sub-field, merged with a second
                // that set a different one, yields a single GameUserInfo holding both.
                userInfo_ = subBuilder.buildPartial();
              }
              // Set after the read succeeds, so if readMessage throws on a first occurrence the
              // partial message handed to the exception has hasUserInfo false.
              bitField0_ |= 0x00000002;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              userStatus_ = input.readUInt32();
              break;
            }
            // Tag 32 is field 4 as a varint. readUInt32 keeps the raw 32 bits, so a sender value
            // above Integer.MAX_VALUE arrives as a negative int.
            case 32: {
              bitField0_ |= 0x00000008;
              ntyType_ = input.readUInt32();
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
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared by all parseFrom overloads of this class and by Builder.mergeFrom; parsePartialFrom
     * runs the streaming constructor above.
     */
    public static Parser<GameNewComingNty> PARSER =
        new com.google.protobuf.AbstractParser<GameNewComingNty>() {
      public GameNewComingNty parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameNewComingNty(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public Parser<GameNewComingNty> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int VIEWER_NUM_FIELD_NUMBER = 1;
    private int viewerNum_;
    public boolean hasViewerNum() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getViewerNum() {
      return viewerNum_;
    }
    
    public static final int USER_INFO_FIELD_NUMBER = 2;
    /**
     * After parsing it is never null: initFields gives it the GameUserInfo default, and the parser
     * only replaces it with a parsed message.
     */
    private PbGameRoom.GameUserInfo userInfo_;
    public boolean hasUserInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * On a parsed message without field 2 this returns the GameUserInfo default instance; test
     * hasUserInfo to tell an absent field from an empty sub-message.
     */
    public PbGameRoom.GameUserInfo getUserInfo() {
      return userInfo_;
    }
    
    public static final int USER_STATUS_FIELD_NUMBER = 3;
    private int userStatus_;
    public boolean hasUserStatus() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getUserStatus() {
      return userStatus_;
    }
    
    public static final int NTY_TYPE_FIELD_NUMBER = 4;
    private int ntyType_;
    public boolean hasNtyType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getNtyType() {
      return ntyType_;
    }
    
    private void initFields() {
      viewerNum_ = 0;
      // Uses the shared GameUserInfo default object, which is the identity Builder.mergeUserInfo
      // later tests against.
      userInfo_ = PbGameRoom.GameUserInfo.getDefaultInstance();
      userStatus_ = 0;
      ntyType_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Fields go out in order 1, 2, 3, 4 whatever order they were set in, then the unknown bytes; a
     * message with nothing set writes no bytes at all.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, viewerNum_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // The sub-message is written as tag 18, a varint length, then its own bytes; that length
        // comes from its cached size.
        output.writeMessage(2, userInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, userStatus_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, ntyType_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: viewerNum 3 (2 bytes), a user info whose own size is 20 (1 tag + 1 length + 20 =
     * 22), userStatus 1 (2) and ntyType 8 (2) give 28, plus any unknown bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, viewerNum_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // computeMessageSize adds the tag, the varint length of the sub-message and its body, so a
        // sub-message of 200 bytes costs 1 + 2 + 200 = 203.
        size += CodedOutputStream
          .computeMessageSize(2, userInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, userStatus_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, ntyType_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static GameNewComingNty parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameNewComingNty parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameNewComingNty parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameNewComingNty parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameNewComingNty parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameNewComingNty parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameNewComingNty parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameNewComingNty parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameNewComingNty parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameNewComingNty parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype through mergeFrom, so its userInfo goes through mergeUserInfo and is
     * stored directly when the new builder has none.
     */
    public static Builder newBuilder(GameNewComingNty prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder holding its own values and presence bits for the four fields; userInfo_ starts as
     * the GameUserInfo default so getUserInfo has something to return before any set.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameNewComingNty, Builder>
        implements GameNewComingNtyOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      @java.lang.Override
      public Builder clear() {
        // Resets every field and clears all four bits; userInfo returns to the GameUserInfo
        // default object, which mergeUserInfo later tests by identity.
        super.clear();
        viewerNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        userInfo_ = PbGameRoom.GameUserInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        userStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        ntyType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      @java.lang.Override
      public Builder clone() {
        // Copies through a partial message, so the clone shares the same userInfo object reference
        // as this builder.
        return create().mergeFrom(buildPartial());
      }
      
      @java.lang.Override
      public GameNewComingNty getDefaultInstanceForType() {
        return GameNewComingNty.getDefaultInstance();
      }
      
      public GameNewComingNty build() {
        GameNewComingNty result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies each value, and the bit only where set, into a new message; bits 0x1 to 0x8 line up
       * field by field.
       */
      public GameNewComingNty buildPartial() {
        GameNewComingNty result = new GameNewComingNty(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.viewerNum_ = viewerNum_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // The userInfo reference is handed over as is, so builder and message point at the same
        // GameUserInfo object.
        result.userInfo_ = userInfo_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.userStatus_ = userStatus_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.ntyType_ = ntyType_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Scalar fields set in other overwrite this builder's values. userInfo goes through
       * mergeUserInfo, which combines sub-fields with any value already here rather than replacing
       * the whole object.
       */
      public Builder mergeFrom(GameNewComingNty other) {
        if (other == GameNewComingNty.getDefaultInstance()) return this;
        if (other.hasViewerNum()) {
          setViewerNum(other.getViewerNum());
        }
        if (other.hasUserInfo()) {
          // Example: if this builder already holds a user info with one sub-field set and other's
          // user info sets a different one, both end up in the merged value.
          mergeUserInfo(other.getUserInfo());
        }
        if (other.hasUserStatus()) {
          setUserStatus(other.getUserStatus());
        }
        if (other.hasNtyType()) {
          setNtyType(other.getNtyType());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameNewComingNty parsedMessage = null;
        try {
          // Parses a full message first and then merges it, so fields in the stream combine with
          // values already in the builder by the rules of mergeFrom.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameNewComingNty) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private int viewerNum_ ;
      public boolean hasViewerNum() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getViewerNum() {
        return viewerNum_;
      }
      public Builder setViewerNum(int value) {
        bitField0_ |= 0x00000001;
        viewerNum_ = value;
        return this;
      }
      public Builder clearViewerNum() {
        bitField0_ = (bitField0_ & ~0x00000001);
        viewerNum_ = 0;
        return this;
      }
      
      /**
       * Starts as the GameUserInfo default; mergeUserInfo treats that object, by identity, as
       * meaning no value yet.
       */
      private PbGameRoom.GameUserInfo userInfo_ = PbGameRoom.GameUserInfo.getDefaultInstance();
      public boolean hasUserInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public PbGameRoom.GameUserInfo getUserInfo() {
        return userInfo_;
      }
      /**
       * A null value is rejected before any state changes, so the builder stays as it was.
       */
      public Builder setUserInfo(PbGameRoom.GameUserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        userInfo_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Calls build on the given builder at once and keeps only the result, so later changes to
       * that builder are not seen here.
       */
      public Builder setUserInfo(
          PbGameRoom.GameUserInfo.Builder builderForValue) {
        userInfo_ = builderForValue.build();
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges field by field only when a non-default value is already present; otherwise the
       * argument is stored directly. Example: with no user info yet, mergeUserInfo(x) stores x
       * itself; with y present, the result is a new message of y's fields overridden by x's set
       * fields.
       */
      public Builder mergeUserInfo(PbGameRoom.GameUserInfo value) {
        // Both tests are needed: the bit can be set while the value is still the default object,
        // for example after setUserInfo with that default.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            userInfo_ != PbGameRoom.GameUserInfo.getDefaultInstance()) {
          userInfo_ =
            PbGameRoom.GameUserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
        } else {
          userInfo_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Clears the bit and restores the default object, so a later mergeUserInfo stores its
       * argument directly.
       */
      public Builder clearUserInfo() {
        userInfo_ = PbGameRoom.GameUserInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      private int userStatus_ ;
      public boolean hasUserStatus() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getUserStatus() {
        return userStatus_;
      }
      /**
       * Stores any int; nothing in this file limits the range, and negatives are written as 5-byte
       * unsigned varints.
       */
      public Builder setUserStatus(int value) {
        bitField0_ |= 0x00000004;
        userStatus_ = value;
        return this;
      }
      public Builder clearUserStatus() {
        bitField0_ = (bitField0_ & ~0x00000004);
        userStatus_ = 0;
        return this;
      }
      
      private int ntyType_ ;
      public boolean hasNtyType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getNtyType() {
        return ntyType_;
      }
      /**
       * Takes any int; nothing here checks it against GameMsgNtyType, so for example 42 is written
       * as is.
       */
      public Builder setNtyType(int value) {
        bitField0_ |= 0x00000008;
        ntyType_ = value;
        return this;
      }
      public Builder clearNtyType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        ntyType_ = 0;
        return this;
      }
    }
    
    static {
      // Creates the shared default once at class initialisation; getDefaultInstance and the
      // builders' clear methods all point back to this object or its field values.
      defaultInstance = new GameNewComingNty(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view shared by GameEndNty and its Builder; the list getters return read-only lists
   * on both sides, and the count getters return 0 for a list field that was never filled.
   */
  public interface GameEndNtyOrBuilder extends
      MessageLiteOrBuilder {
    
    boolean hasCountdown();
    int getCountdown();
    
    boolean hasNextRoundid();
    String getNextRoundid();
    ByteString
        getNextRoundidBytes();
    
    boolean hasResult();
    int getResult();
    
    /**
     * Each repeated field has a list getter, an indexed getter and a count; an index outside 0 to
     * count - 1 makes the indexed getter throw from List.get.
     */
    List<PbGameRoom.GameRank> 
        getRankElemList();
    PbGameRoom.GameRank getRankElem(int index);
    int getRankElemCount();
    
    List<GameUserUpgradeInfo> 
        getUpgradeElemList();
    GameUserUpgradeInfo getUpgradeElem(int index);
    int getUpgradeElemCount();
  }
  /**
   * Message with uint32 field 1, string field 2, signed int32 field 3 and repeated message fields
   * 4 and 5. Repeated fields have no presence bit; they are present exactly when their list is
   * non-empty.
   */
  public static final class GameEndNty extends
      GeneratedMessageLite
      implements GameEndNtyOrBuilder {
    // Use GameEndNty.newBuilder() to construct.
    private GameEndNty(GeneratedMessageLite.Builder builder) {
      super(builder);
      unknownFields = builder.getUnknownFields();
    }
    private GameEndNty(boolean noInit) {
      unknownFields = ByteString.EMPTY;
    }
    
    private static final GameEndNty defaultInstance;
    public static GameEndNty getDefaultInstance() {
      return defaultInstance;
    }
    
    public GameEndNty getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    // Reads fields until tag 0; repeated fields are frozen once reading stops.
    private GameEndNty(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts both lists as the shared immutable empty list; the parse loop replaces each one
      // with a new ArrayList only when its first element arrives.
      initFields();
      // Local flags 0x8 and 0x10 record which lists were swapped for ArrayLists during this parse,
      // so the finally block knows which to wrap; they are never copied into bitField0_.
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Receives every tag other than 8, 18, 24, 34 and 42; the rank and upgrade records
            // count as known only when sent length-delimited.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              countdown_ = input.readUInt32();
              break;
            }
            // Tag 18 is field 2, length-delimited; the raw bytes are stored and only decoded when
            // getNextRoundid is called, so invalid UTF-8 does not make the parse fail.
            case 18: {
              // readBytes reads the varint length and then that many bytes; an empty value still
              // sets the presence bit.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              nextRoundid_ = bs;
              break;
            }
            // Tag 24 is field 3 as a varint. Unlike the other int fields, result is read with
            // input.readInt32(), sized with CodedOutputStream.computeInt32Size and written with
            // output.writeInt32; those three must change together.
            case 24: {
              bitField0_ |= 0x00000004;
              result_ = input.readInt32();
              break;
            }
            // Tag 34 is field 4, length-delimited; each occurrence appends one parsed GameRank,
            // keeping wire order. Example: three tag-34 records yield a list of size 3 in that
            // same order.
            case 34: {
              // The first element swaps the shared empty list for a new ArrayList; adding to the
              // shared empty list directly would throw.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                rankElem_ = new ArrayList<PbGameRoom.GameRank>();
                mutable_bitField0_ |= 0x00000008;
              }
              // Each element is parsed by GameRank's own parser within its length prefix, then the
              // loop continues with the next tag of this message.
              rankElem_.add(input.readMessage(PbGameRoom.GameRank.PARSER, extensionRegistry));
              break;
            }
            // Tag 42 is field 5, length-delimited; records become GameUserUpgradeInfo elements by
            // the same append-in-order rule as field 4.
            case 42: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                upgradeElem_ = new ArrayList<GameUserUpgradeInfo>();
                mutable_bitField0_ |= 0x00000010;
              }
              upgradeElem_.add(input.readMessage(GameUserUpgradeInfo.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message attached here already has read-only lists, because the finally block
        // below runs before the exception leaves the constructor.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wrapping happens in finally so the partial message taken by Builder.mergeFrom also
        // exposes read-only lists; a list still holding the shared empty default needs no
        // wrapping.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          rankElem_ = Collections.unmodifiableList(rankElem_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          upgradeElem_ = Collections.unmodifiableList(upgradeElem_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared by all parse methods of GameEndNty and by its Builder.mergeFrom; each call builds a
     * new message through the streaming constructor.
     */
    public static Parser<GameEndNty> PARSER =
        new com.google.protobuf.AbstractParser<GameEndNty>() {
      public GameEndNty parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameEndNty(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public Parser<GameEndNty> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int COUNTDOWN_FIELD_NUMBER = 1;
    private int countdown_;
    public boolean hasCountdown() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getCountdown() {
      return countdown_;
    }
    
    public static final int NEXT_ROUNDID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString: parsing stores bytes, and each getter may replace the
     * stored object with the form it returns.
     */
    private Object nextRoundid_;
    public boolean hasNextRoundid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * The decoded String replaces the stored form only when bs.isValidUtf8() is true. Otherwise
     * nothing is cached, and each call decodes again.
     */
    public String getNextRoundid() {
      Object ref = nextRoundid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nextRoundid_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String to UTF-8 once and keeps the bytes, so writeTo and getSerializedSize,
     * which both call this, reuse one encoding.
     */
    public ByteString
        getNextRoundidBytes() {
      Object ref = nextRoundid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        // After this swap getNextRoundid decodes again on its next call; both forms hold the same
        // text, so only the cost changes.
        nextRoundid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int RESULT_FIELD_NUMBER = 3;
    /**
     * Signed field: a negative value costs 10 varint bytes on the wire because int32 values are
     * sign-extended to 64 bits before encoding.
     */
    private int result_;
    public boolean hasResult() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getResult() {
      return result_;
    }
    
    public static final int RANK_ELEM_FIELD_NUMBER = 4;
    /**
     * The list held here comes from initFields, from parsing or from buildPartial, and each of
     * those leaves an unmodifiable list.
     */
    private List<PbGameRoom.GameRank> rankElem_;
    /**
     * Returns the stored list itself, which is read-only; to change elements, go through toBuilder
     * and the builder's add, set and remove methods.
     */
    public List<PbGameRoom.GameRank> getRankElemList() {
      return rankElem_;
    }
    /**
     * Returns the same list under a wider element type, for code written against the
     * message-or-builder interface.
     */
    public List<? extends PbGameRoom.GameRankOrBuilder> 
        getRankElemOrBuilderList() {
      return rankElem_;
    }
    /**
     * Returns 0 both when field 4 was absent and when nothing was added; repeated fields have no
     * presence bit to tell these apart.
     */
    public int getRankElemCount() {
      return rankElem_.size();
    }
    public PbGameRoom.GameRank getRankElem(int index) {
      return rankElem_.get(index);
    }
    public PbGameRoom.GameRankOrBuilder getRankElemOrBuilder(
        int index) {
      return rankElem_.get(index);
    }
    
    public static final int UPGRADE_ELEM_FIELD_NUMBER = 5;
    private List<GameUserUpgradeInfo> upgradeElem_;
    public List<GameUserUpgradeInfo> getUpgradeElemList() {
      return upgradeElem_;
    }
    public List<? extends GameUserUpgradeInfoOrBuilder> 
        getUpgradeElemOrBuilderList() {
      return upgradeElem_;
    }
    public int getUpgradeElemCount() {
      return upgradeElem_.size();
    }
    public GameUserUpgradeInfo getUpgradeElem(int index) {
      return upgradeElem_.get(index);
    }
    public GameUserUpgradeInfoOrBuilder getUpgradeElemOrBuilder(
        int index) {
      return upgradeElem_.get(index);
    }
    
    private void initFields() {
      countdown_ = 0;
      nextRoundid_ = "";
      result_ = 0;
      // Collections.emptyList is shared and immutable, so no list is allocated for a message that
      // never receives an element.
      rankElem_ = Collections.emptyList();
      upgradeElem_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Each list element becomes its own tag-and-length record in list order, after fields 1 to 3;
     * an empty list writes nothing.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, countdown_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Writes the cached UTF-8 bytes, so a String set through the builder is encoded once for
        // both sizing and writing.
        output.writeBytes(2, getNextRoundidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, result_);
      }
      // Size cannot change between iterations because the list is read-only; element sizes come
      // from each element's own cached size.
      for (int i = 0; i < rankElem_.size(); i++) {
        output.writeMessage(4, rankElem_.get(i));
      }
      for (int i = 0; i < upgradeElem_.size(); i++) {
        output.writeMessage(5, upgradeElem_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: countdown 10 (2 bytes), nextRoundid of 2 bytes (1 + 1 + 2 = 4), result -1 (1 + 10 =
     * 11) and two ranks of size 5 each (2 × 7 = 14), with no upgrades, total 31.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, countdown_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // computeBytesSize adds tag, varint length and body; a 130-byte string costs 1 + 2 + 130 =
        // 133.
        size += CodedOutputStream
          .computeBytesSize(2, getNextRoundidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, result_);
      }
      // Sums one tag, length and body per element; an empty list adds 0.
      for (int i = 0; i < rankElem_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, rankElem_.get(i));
      }
      for (int i = 0; i < upgradeElem_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(5, upgradeElem_.get(i));
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static GameEndNty parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameEndNty parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameEndNty parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameEndNty parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameEndNty parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameEndNty parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameEndNty parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameEndNty parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameEndNty parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameEndNty parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Fresh builders start with both lists set to the shared empty list and no ownership bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameEndNty prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * In this builder, bits 0x8 and 0x10 of bitField0_ mean the builder owns a private ArrayList
     * for that list, not presence; they start clear, so the first edit makes a copy.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameEndNty, Builder>
        implements GameEndNtyOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      @java.lang.Override
      public Builder clear() {
        // After super.clear() the scalars and their presence bits are reset.
        super.clear();
        countdown_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        nextRoundid_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        result_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        // Lists go back to the shared empty list with their ownership bits cleared, so the next
        // add allocates a new ArrayList.
        rankElem_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        upgradeElem_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      @java.lang.Override
      public Builder clone() {
        // The clone's lists start as the read-only lists just handed to the partial message, so
        // the clone copies them on its first edit.
        return create().mergeFrom(buildPartial());
      }
      
      @java.lang.Override
      public GameEndNty getDefaultInstanceForType() {
        return GameEndNty.getDefaultInstance();
      }
      
      public GameEndNty build() {
        GameEndNty result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Scalars are copied as in the other builders. For each list the builder gives up ownership:
       * an owned ArrayList is wrapped read-only and handed to the message, and later builder edits
       * copy it first instead of changing that message.
       */
      public GameEndNty buildPartial() {
        GameEndNty result = new GameEndNty(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.countdown_ = countdown_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // Copies the stored object, String or ByteString, so no encoding or decoding happens at
        // build time.
        result.nextRoundid_ = nextRoundid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.result_ = result_;
        // Tests bitField0_ rather than from_bitField0_ because this bit tracks list ownership and
        // is cleared here; to_bitField0_ never receives list bits.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          rankElem_ = Collections.unmodifiableList(rankElem_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        // Builder and message now share one read-only list, which is why the ownership bit had to
        // be cleared first.
        result.rankElem_ = rankElem_;
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          upgradeElem_ = Collections.unmodifiableList(upgradeElem_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.upgradeElem_ = upgradeElem_;
        // Only presence bits 0x1 to 0x4 reach the message; list bits stay in the builder.
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Scalars set in other overwrite; lists are appended; unknown bytes are concatenated after
       * this builder's.
       */
      public Builder mergeFrom(GameEndNty other) {
        if (other == GameEndNty.getDefaultInstance()) return this;
        if (other.hasCountdown()) {
          setCountdown(other.getCountdown());
        }
        // Copies the stored object as is, String or ByteString, without decoding, and sets the bit
        // directly instead of going through setNextRoundid.
        if (other.hasNextRoundid()) {
          bitField0_ |= 0x00000002;
          nextRoundid_ = other.nextRoundid_;
        }
        if (other.hasResult()) {
          setResult(other.getResult());
        }
        // Lists are concatenated with other's elements after this builder's. Example: a builder
        // holding [a] merged with [b, c] gives [a, b, c].
        if (!other.rankElem_.isEmpty()) {
          if (rankElem_.isEmpty()) {
            rankElem_ = other.rankElem_;
            // With nothing here yet, other's read-only list is borrowed instead of copied, and the
            // ownership bit is cleared so the next edit copies it.
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            // This builder's list may be borrowed or already handed to a message, so it must
            // become an owned copy before addAll.
            ensureRankElemIsMutable();
            rankElem_.addAll(other.rankElem_);
          }
          
        }
        // Field 5 follows the same borrow-or-append rule as field 4, using ownership bit 0x10.
        if (!other.upgradeElem_.isEmpty()) {
          if (upgradeElem_.isEmpty()) {
            upgradeElem_ = other.upgradeElem_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureUpgradeElemIsMutable();
            upgradeElem_.addAll(other.upgradeElem_);
          }
          
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Stays null if the parser throws before building anything; otherwise the finally block
        // merges whatever was read, even on failure.
        GameEndNty parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameEndNty) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits 0x1 to 0x4 are presence bits for fields 1 to 3; 0x8 and 0x10 are list ownership bits,
       * which buildPartial does not copy to the message.
       */
      private int bitField0_;
      
      private int countdown_ ;
      public boolean hasCountdown() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getCountdown() {
        return countdown_;
      }
      public Builder setCountdown(int value) {
        bitField0_ |= 0x00000001;
        countdown_ = value;
        return this;
      }
      public Builder clearCountdown() {
        bitField0_ = (bitField0_ & ~0x00000001);
        countdown_ = 0;
        return this;
      }
      
      /**
       * Holds a String or a ByteString, as in the message; the getters below may swap one form for
       * the other.
       */
      private Object nextRoundid_ = "";
      public boolean hasNextRoundid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Same caching rule as the message getter: the String is kept only when bs.isValidUtf8() is
       * true.
       */
      public String getNextRoundid() {
        Object ref = nextRoundid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            nextRoundid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getNextRoundidBytes() {
        Object ref = nextRoundid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          nextRoundid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * A null value is rejected before any change; the String is stored as given, and UTF-8
       * encoding waits until bytes are first needed.
       */
      public Builder setNextRoundid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nextRoundid_ = value;
        return this;
      }
      /**
       * Clears the bit and restores the default instance's value, so later writes skip field 2.
       */
      public Builder clearNextRoundid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Reads the value from the default instance, which initFields set, so clearing matches a
        // fresh builder.
        nextRoundid_ = GameEndNty.getDefaultInstance().getNextRoundid();
        return this;
      }
      /**
       * Stores the bytes without checking UTF-8; an invalid sequence shows up only when
       * getNextRoundid decodes it, and it is written back exactly as given.
       */
      public Builder setNextRoundidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nextRoundid_ = value;
        return this;
      }
      
      private int result_ ;
      public boolean hasResult() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getResult() {
        return result_;
      }
      /**
       * Any int is kept, and negatives encode to 10 varint bytes because this field uses signed
       * int32 encoding.
       */
      public Builder setResult(int value) {
        bitField0_ |= 0x00000004;
        result_ = value;
        return this;
      }
      public Builder clearResult() {
        bitField0_ = (bitField0_ & ~0x00000004);
        result_ = 0;
        return this;
      }
      
      /**
       * Starts as the shared immutable empty list; ensureRankElemIsMutable must run before any
       * change in place.
       */
      private List<PbGameRoom.GameRank> rankElem_ =
        Collections.emptyList();
      /**
       * Copies into a new ArrayList whenever this builder does not own its list: the shared empty
       * list, a list borrowed by mergeFrom, or one handed to a message by buildPartial. The copy
       * leaves messages already built unchanged.
       */
      private void ensureRankElemIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          rankElem_ = new ArrayList<PbGameRoom.GameRank>(rankElem_);
          bitField0_ |= 0x00000008;
         }
      }
      
      /**
       * Returns a read-only view; changes go through the set, add and remove methods so ownership
       * is checked first.
       */
      public List<PbGameRoom.GameRank> getRankElemList() {
        return Collections.unmodifiableList(rankElem_);
      }
      /**
       * Counts elements whether or not this builder owns the list, since reading needs no copy.
       */
      public int getRankElemCount() {
        return rankElem_.size();
      }
      public PbGameRoom.GameRank getRankElem(int index) {
        return rankElem_.get(index);
      }
      /**
       * The index must lie in 0 to count - 1, or List.set throws; null is rejected before the list
       * is copied.
       */
      public Builder setRankElem(
          int index, PbGameRoom.GameRank value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRankElemIsMutable();
        rankElem_.set(index, value);
        return this;
      }
      /**
       * Builds the given builder at once and stores the result; no null check is made here, and
       * build is called first.
       */
      public Builder setRankElem(
          int index, PbGameRoom.GameRank.Builder builderForValue) {
        ensureRankElemIsMutable();
        rankElem_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Appends at the end after making sure this builder owns the list, so messages built earlier
       * keep their lists.
       */
      public Builder addRankElem(PbGameRoom.GameRank value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRankElemIsMutable();
        rankElem_.add(value);
        return this;
      }
      /**
       * The index may be 0 to count; for example inserting at 1 into [a, b] gives [a, new, b].
       */
      public Builder addRankElem(
          int index, PbGameRoom.GameRank value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRankElemIsMutable();
        rankElem_.add(index, value);
        return this;
      }
      /**
       * Builds the given builder immediately, so later changes to it are not reflected in the
       * list.
       */
      public Builder addRankElem(
          PbGameRoom.GameRank.Builder builderForValue) {
        ensureRankElemIsMutable();
        rankElem_.add(builderForValue.build());
        return this;
      }
      public Builder addRankElem(
          int index, PbGameRoom.GameRank.Builder builderForValue) {
        ensureRankElemIsMutable();
        rankElem_.add(index, builderForValue.build());
        return this;
      }
      /**
       * Appends every value in iteration order after taking ownership; the library helper does the
       * copying.
       */
      public Builder addAllRankElem(
          Iterable<? extends PbGameRoom.GameRank> values) {
        ensureRankElemIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, rankElem_);
        return this;
      }
      /**
       * Drops the list and ownership together, so the next add allocates a new list instead of
       * touching a shared one.
       */
      public Builder clearRankElem() {
        rankElem_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Shifts later elements down by one; for example removing index 0 from [a, b, c] leaves [b,
       * c].
       */
      public Builder removeRankElem(int index) {
        ensureRankElemIsMutable();
        rankElem_.remove(index);
        return this;
      }
      
      /**
       * Same ownership scheme as the rank list, using bit 0x10.
       */
      private List<GameUserUpgradeInfo> upgradeElem_ =
        Collections.emptyList();
      /**
       * Copies only when bit 0x10 is clear, which covers the shared empty list, borrowed lists and
       * lists already given to a message.
       */
      private void ensureUpgradeElemIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          upgradeElem_ = new ArrayList<GameUserUpgradeInfo>(upgradeElem_);
          bitField0_ |= 0x00000010;
         }
      }
      
      /**
       * Returns a read-only view; edits must go through the methods below.
       */
      public List<GameUserUpgradeInfo> getUpgradeElemList() {
        return Collections.unmodifiableList(upgradeElem_);
      }
      public int getUpgradeElemCount() {
        return upgradeElem_.size();
      }
      public GameUserUpgradeInfo getUpgradeElem(int index) {
        return upgradeElem_.get(index);
      }
      /**
       * Index must be in range for List.set; null is rejected before any copy is made.
       */
      public Builder setUpgradeElem(
          int index, GameUserUpgradeInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUpgradeElemIsMutable();
        upgradeElem_.set(index, value);
        return this;
      }
      public Builder setUpgradeElem(
          int index, GameUserUpgradeInfo.Builder builderForValue) {
        ensureUpgradeElemIsMutable();
        upgradeElem_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Null is rejected, then the element is appended to an owned list.
       */
      public Builder addUpgradeElem(GameUserUpgradeInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUpgradeElemIsMutable();
        upgradeElem_.add(value);
        return this;
      }
      /**
       * Inserts at the given position, 0 to count, shifting later elements right.
       */
      public Builder addUpgradeElem(
          int index, GameUserUpgradeInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUpgradeElemIsMutable();
        upgradeElem_.add(index, value);
        return this;
      }
      public Builder addUpgradeElem(
          GameUserUpgradeInfo.Builder builderForValue) {
        ensureUpgradeElemIsMutable();
        upgradeElem_.add(builderForValue.build());
        return this;
      }
      public Builder addUpgradeElem(
          int index, GameUserUpgradeInfo.Builder builderForValue) {
        ensureUpgradeElemIsMutable();
        upgradeElem_.add(index, builderForValue.build());
        return this;
      }
      /**
       * Takes ownership first, then appends all values in iteration order.
       */
      public Builder addAllUpgradeElem(
          Iterable<? extends GameUserUpgradeInfo> values) {
        ensureUpgradeElemIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, upgradeElem_);
        return this;
      }
      /**
       * Restores the shared empty list and clears bit 0x10 so future edits copy first.
       */
      public Builder clearUpgradeElem() {
        upgradeElem_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * Takes ownership before removing, so a list shared with a built message is never shortened.
       */
      public Builder removeUpgradeElem(int index) {
        ensureUpgradeElemIsMutable();
        upgradeElem_.remove(index);
        return this;
      }
    }
    
    static {
      // Creates the shared default once; its lists are the shared empty list and its other fields
      // hold their defaults.
      defaultInstance = new GameEndNty(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view shared by GameUserUpgradeInfo and its Builder; the string field can be read
   * either decoded or as raw bytes.
   */
  public interface GameUserUpgradeInfoOrBuilder extends
      MessageLiteOrBuilder {
    
    boolean hasUin();
    long getUin();
    
    boolean hasGrade();
    int getGrade();
    
    boolean hasTitleIcon();
    String getTitleIcon();
    ByteString
        getTitleIconBytes();
    
    boolean hasTitleRank();
    int getTitleRank();
  }
  /**
   * Message type of GameEndNty's field 5 elements: uint64 field 1, uint32 fields 2 and 4, and a
   * string field 3, with presence bits 0x1 to 0x8.
   */
  public static final class GameUserUpgradeInfo extends
      GeneratedMessageLite
      implements GameUserUpgradeInfoOrBuilder {
    // Use GameUserUpgradeInfo.newBuilder() to construct.
    private GameUserUpgradeInfo(GeneratedMessageLite.Builder builder) {
      super(builder);
      unknownFields = builder.getUnknownFields();
    }
    private GameUserUpgradeInfo(boolean noInit) {
      unknownFields = ByteString.EMPTY;
    }
    
    private static final GameUserUpgradeInfo defaultInstance;
    public static GameUserUpgradeInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public GameUserUpgradeInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    // Reads fields until tag 0; unrecognised tags are kept as unknown fields.
    private GameUserUpgradeInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first so absent fields read back as 0 or an empty String with their bits
      // clear.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unmatched tags, including known field numbers sent with another wire type, go here;
            // a false return from parseUnknownField ends parsing.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint; readUInt64 keeps all 64 bits, so values above
            // Long.MAX_VALUE arrive as negative longs.
            case 8: {
              bitField0_ |= 0x00000001;
              uin_ = input.readUInt64();
              break;
            }
            // Tag 16 is field 2 as a varint; later occurrences overwrite earlier ones.
            case 16: {
              bitField0_ |= 0x00000002;
              grade_ = input.readUInt32();
              break;
            }
            // Tag 26 is field 3, length-delimited (3 << 3 | 2); bytes are stored undecoded until
            // getTitleIcon is called.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              titleIcon_ = bs;
              break;
            }
            // Tag 32 is field 4 as a varint; like the other uint32 fields, the raw 32 bits are
            // kept.
            case 32: {
              bitField0_ |= 0x00000008;
              titleRank_ = input.readUInt32();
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
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Used both directly and by GameEndNty's parser for each field 5 record, with the outer stream
     * limited to that record's length.
     */
    public static Parser<GameUserUpgradeInfo> PARSER =
        new com.google.protobuf.AbstractParser<GameUserUpgradeInfo>() {
      public GameUserUpgradeInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameUserUpgradeInfo(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public Parser<GameUserUpgradeInfo> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int UIN_FIELD_NUMBER = 1;
    /**
     * A 64-bit value; its varint costs 1 to 10 bytes depending on magnitude.
     */
    private long uin_;
    public boolean hasUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUin() {
      return uin_;
    }
    
    public static final int GRADE_FIELD_NUMBER = 2;
    private int grade_;
    public boolean hasGrade() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getGrade() {
      return grade_;
    }
    
    public static final int TITLE_ICON_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString; each getter may replace the stored object with the
     * form it returns.
     */
    private Object titleIcon_;
    public boolean hasTitleIcon() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * The decoded String is cached only when bs.isValidUtf8() holds; otherwise each call decodes
     * again.
     */
    public String getTitleIcon() {
      Object ref = titleIcon_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          titleIcon_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String once and keeps the bytes, so sizing and writing share one encoding;
     * example: a 3-character ASCII string becomes 3 bytes.
     */
    public ByteString
        getTitleIconBytes() {
      Object ref = titleIcon_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        titleIcon_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int TITLE_RANK_FIELD_NUMBER = 4;
    private int titleRank_;
    public boolean hasTitleRank() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getTitleRank() {
      return titleRank_;
    }
    
    private void initFields() {
      // Defaults for a new message: 0 for numbers and an empty String for titleIcon, with all
      // presence bits clear.
      uin_ = 0L;
      grade_ = 0;
      titleIcon_ = "";
      titleRank_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Emits set fields in order 1 to 4, then the unknown bytes; unset fields cost nothing.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // uin_ is read with input.readUInt64(), sized with CodedOutputStream.computeUInt64Size and
        // written with output.writeUInt64. These three belong together and differ from the calls
        // used for the int fields, so change them only as a set.
        output.writeUInt64(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, grade_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Writes the cached UTF-8 form, encoding once if only a String was held.
        output.writeBytes(3, getTitleIconBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, titleRank_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: uin 1 (1 + 1 = 2), grade 3 (2), a titleIcon of 4 bytes (1 + 1 + 4 = 6) and
     * titleRank 2 (2) total 12, plus unknown bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeUInt64Size grows with the value: uin 1 costs 2 bytes with the tag, while a value
        // of 2^40 costs 1 + 6 = 7.
        size += CodedOutputStream
          .computeUInt64Size(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, grade_);
      }
      // Calls the bytes getter, so the String is encoded at most once whether sizing or writing
      // happens first.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getTitleIconBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, titleRank_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static GameUserUpgradeInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUserUpgradeInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUserUpgradeInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUserUpgradeInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUserUpgradeInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUserUpgradeInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameUserUpgradeInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameUserUpgradeInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameUserUpgradeInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUserUpgradeInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameUserUpgradeInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder for GameUserUpgradeInfo; values and presence bits are copied into a new message by
     * buildPartial.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameUserUpgradeInfo, Builder>
        implements GameUserUpgradeInfoOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      @java.lang.Override
      public Builder clear() {
        // After super.clear() every field goes back to its default and all four bits are cleared.
        super.clear();
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        grade_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        titleIcon_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        titleRank_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      @java.lang.Override
      public Builder clone() {
        // Round-trips through a partial message, so the clone receives the same stored titleIcon
        // object.
        return create().mergeFrom(buildPartial());
      }
      
      @java.lang.Override
      public GameUserUpgradeInfo getDefaultInstanceForType() {
        return GameUserUpgradeInfo.getDefaultInstance();
      }
      
      public GameUserUpgradeInfo build() {
        GameUserUpgradeInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies each value, and the bit only where set; bits 0x1 to 0x8 line up field by field.
       */
      public GameUserUpgradeInfo buildPartial() {
        GameUserUpgradeInfo result = new GameUserUpgradeInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.grade_ = grade_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // The stored object is shared, whether String or ByteString; both are immutable, so the
        // message cannot see later builder changes.
        result.titleIcon_ = titleIcon_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.titleRank_ = titleRank_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Set fields in other overwrite this builder's values; unknown bytes are appended.
       */
      public Builder mergeFrom(GameUserUpgradeInfo other) {
        if (other == GameUserUpgradeInfo.getDefaultInstance()) return this;
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasGrade()) {
          setGrade(other.getGrade());
        }
        // Copies the raw stored object without decoding, setting the bit directly.
        if (other.hasTitleIcon()) {
          bitField0_ |= 0x00000004;
          titleIcon_ = other.titleIcon_;
        }
        if (other.hasTitleRank()) {
          setTitleRank(other.getTitleRank());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // If parsing fails, the partial message is still merged before the exception goes on.
        GameUserUpgradeInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameUserUpgradeInfo) e.getUnfinishedMessage();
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
       * Any long is accepted, including negatives, which uint64 encoding writes as 10 bytes.
       */
      private long uin_ ;
      public boolean hasUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getUin() {
        return uin_;
      }
      /**
       * Sets the bit even for 0, so an explicit 0 is written out.
       */
      public Builder setUin(long value) {
        bitField0_ |= 0x00000001;
        uin_ = value;
        return this;
      }
      public Builder clearUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uin_ = 0L;
        return this;
      }
      
      private int grade_ ;
      public boolean hasGrade() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getGrade() {
        return grade_;
      }
      public Builder setGrade(int value) {
        bitField0_ |= 0x00000002;
        grade_ = value;
        return this;
      }
      public Builder clearGrade() {
        bitField0_ = (bitField0_ & ~0x00000002);
        grade_ = 0;
        return this;
      }
      
      private Object titleIcon_ = "";
      public boolean hasTitleIcon() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Decodes stored bytes and keeps the String only if they are valid UTF-8, as the message
       * getter does; only this builder's field changes.
       */
      public String getTitleIcon() {
        Object ref = titleIcon_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            titleIcon_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a stored String once and keeps the bytes, so buildPartial hands the message the
       * encoded form.
       */
      public ByteString
          getTitleIconBytes() {
        Object ref = titleIcon_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          titleIcon_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * A null value is rejected before any change; the String is kept as given and encoded later.
       */
      public Builder setTitleIcon(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        titleIcon_ = value;
        return this;
      }
      /**
       * Clears the bit and puts back the default instance's value.
       */
      public Builder clearTitleIcon() {
        bitField0_ = (bitField0_ & ~0x00000004);
        titleIcon_ = GameUserUpgradeInfo.getDefaultInstance().getTitleIcon();
        return this;
      }
      /**
       * Stores the bytes unchecked; invalid UTF-8 is only noticed when decoding.
       */
      public Builder setTitleIconBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        titleIcon_ = value;
        return this;
      }
      
      private int titleRank_ ;
      public boolean hasTitleRank() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getTitleRank() {
        return titleRank_;
      }
      public Builder setTitleRank(int value) {
        bitField0_ |= 0x00000008;
        titleRank_ = value;
        return this;
      }
      public Builder clearTitleRank() {
        bitField0_ = (bitField0_ & ~0x00000008);
        titleRank_ = 0;
        return this;
      }
    }
    
    static {
      // Creates the shared default at class initialisation.
      defaultInstance = new GameUserUpgradeInfo(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view shared by GameBeginNty and its Builder; roundid can be read decoded or as raw
   * bytes.
   */
  public interface GameBeginNtyOrBuilder extends
      MessageLiteOrBuilder {
    
    boolean hasCountdown();
    int getCountdown();
    
    boolean hasRoundid();
    String getRoundid();
    ByteString
        getRoundidBytes();
    
    boolean hasNtyType();
    int getNtyType();
    
    boolean hasLastCd();
    int getLastCd();
  }
  /**
   * Message with uint32 fields 1, 3 and 4 and a string field 2, with presence bits 0x1 to 0x8 in
   * field order.
   */
  public static final class GameBeginNty extends
      GeneratedMessageLite
      implements GameBeginNtyOrBuilder {
    // Use GameBeginNty.newBuilder() to construct.
    private GameBeginNty(GeneratedMessageLite.Builder builder) {
      super(builder);
      unknownFields = builder.getUnknownFields();
    }
    private GameBeginNty(boolean noInit) {
      unknownFields = ByteString.EMPTY;
    }
    
    private static final GameBeginNty defaultInstance;
    public static GameBeginNty getDefaultInstance() {
      return defaultInstance;
    }
    
    public GameBeginNty getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    // Reads fields until tag 0; unrecognised tags are kept as unknown fields.
    private GameBeginNty(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first so fields missing from the input read back as 0 or an empty String
      // with their bits clear.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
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
              countdown_ = input.readUInt32();
              break;
            }
            // Tag 18 is field 2, length-delimited; bytes are kept raw until getRoundid decodes
            // them.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              roundid_ = bs;
              break;
            }
            // Tag 24 is field 3 as a varint; the raw 32 bits are kept even when the top bit is
            // set.
            case 24: {
              bitField0_ |= 0x00000004;
              ntyType_ = input.readUInt32();
              break;
            }
            // Tag 32 is field 4 as a varint; repeated occurrences overwrite, so the last one wins.
            case 32: {
              bitField0_ |= 0x00000008;
              lastCd_ = input.readUInt32();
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
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Each call builds a new message through the streaming constructor above.
     */
    public static Parser<GameBeginNty> PARSER =
        new com.google.protobuf.AbstractParser<GameBeginNty>() {
      public GameBeginNty parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBeginNty(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public Parser<GameBeginNty> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int COUNTDOWN_FIELD_NUMBER = 1;
    private int countdown_;
    public boolean hasCountdown() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getCountdown() {
      return countdown_;
    }
    
    public static final int ROUNDID_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString; the getters may replace one form with the other.
     */
    private Object roundid_;
    public boolean hasRoundid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Caches the decoded String only when bs.isValidUtf8() holds; otherwise the stored form is kept
     * and decoded again next time.
     */
    public String getRoundid() {
      Object ref = roundid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          roundid_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String once to UTF-8 and keeps the bytes for later sizing and writing.
     */
    public ByteString
        getRoundidBytes() {
      Object ref = roundid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        roundid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int NTY_TYPE_FIELD_NUMBER = 3;
    private int ntyType_;
    public boolean hasNtyType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getNtyType() {
      return ntyType_;
    }
    
    public static final int LAST_CD_FIELD_NUMBER = 4;
    private int lastCd_;
    public boolean hasLastCd() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getLastCd() {
      return lastCd_;
    }
    
    /**
     * Defaults for a fresh message: 0 for the numbers, an empty String for roundid, all bits
     * clear.
     */
    private void initFields() {
      countdown_ = 0;
      roundid_ = "";
      ntyType_ = 0;
      lastCd_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Emits set fields in order 1 to 4 and then the unknown bytes; presence, not value, decides
     * what is written.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, countdown_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getRoundidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, ntyType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, lastCd_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: countdown 30 (2 bytes), a roundid of 6 bytes (1 + 1 + 6 = 8), ntyType 3 (2) and
     * lastCd explicitly set to 0 (2) total 14; the set 0 still costs 2 bytes because its bit is
     * set.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, countdown_);
      }
      // Goes through getRoundidBytes, so a String set through the builder is encoded once and
      // reused by writeTo.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getRoundidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, ntyType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, lastCd_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static GameBeginNty parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBeginNty parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBeginNty parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBeginNty parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBeginNty parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBeginNty parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameBeginNty parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBeginNty parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameBeginNty parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBeginNty parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameBeginNty prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder for GameBeginNty, with the same bit layout as the message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBeginNty, Builder>
        implements GameBeginNtyOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      @java.lang.Override
      public Builder clear() {
        super.clear();
        countdown_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        roundid_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        ntyType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        lastCd_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      @java.lang.Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      @java.lang.Override
      public GameBeginNty getDefaultInstanceForType() {
        return GameBeginNty.getDefaultInstance();
      }
      
      public GameBeginNty build() {
        GameBeginNty result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies values and set bits into a new message; the roundid object is shared rather than
       * copied.
       */
      public GameBeginNty buildPartial() {
        GameBeginNty result = new GameBeginNty(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.countdown_ = countdown_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.roundid_ = roundid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.ntyType_ = ntyType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.lastCd_ = lastCd_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Set fields in other overwrite this builder's values; unknown bytes are appended.
       */
      public Builder mergeFrom(GameBeginNty other) {
        if (other == GameBeginNty.getDefaultInstance()) return this;
        if (other.hasCountdown()) {
          setCountdown(other.getCountdown());
        }
        // Copies the stored object directly, String or ByteString, and sets the bit without
        // decoding.
        if (other.hasRoundid()) {
          bitField0_ |= 0x00000002;
          roundid_ = other.roundid_;
        }
        if (other.hasNtyType()) {
          setNtyType(other.getNtyType());
        }
        if (other.hasLastCd()) {
          setLastCd(other.getLastCd());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Null only if the parser threw before creating a message; otherwise the finally block
        // merges the fields read.
        GameBeginNty parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameBeginNty) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private int countdown_ ;
      public boolean hasCountdown() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getCountdown() {
        return countdown_;
      }
      public Builder setCountdown(int value) {
        bitField0_ |= 0x00000001;
        countdown_ = value;
        return this;
      }
      public Builder clearCountdown() {
        bitField0_ = (bitField0_ & ~0x00000001);
        countdown_ = 0;
        return this;
      }
      
      /**
       * Starts as a String; the getters can swap it to bytes and back.
       */
      private Object roundid_ = "";
      public boolean hasRoundid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes stored bytes and keeps the String only for valid UTF-8; otherwise each call
       * decodes again.
       */
      public String getRoundid() {
        Object ref = roundid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            roundid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getRoundidBytes() {
        Object ref = roundid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          roundid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null; the String is kept and encoded only when bytes are first needed.
       */
      public Builder setRoundid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        roundid_ = value;
        return this;
      }
      /**
       * Clears the bit and restores the default instance's value.
       */
      public Builder clearRoundid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        roundid_ = GameBeginNty.getDefaultInstance().getRoundid();
        return this;
      }
      /**
       * Stores the bytes as given without any UTF-8 check.
       */
      public Builder setRoundidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        roundid_ = value;
        return this;
      }
      
      private int ntyType_ ;
      public boolean hasNtyType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getNtyType() {
        return ntyType_;
      }
      public Builder setNtyType(int value) {
        bitField0_ |= 0x00000004;
        ntyType_ = value;
        return this;
      }
      public Builder clearNtyType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        ntyType_ = 0;
        return this;
      }
      
      private int lastCd_ ;
      public boolean hasLastCd() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getLastCd() {
        return lastCd_;
      }
      /**
       * Sets the bit whatever the value, so an explicit 0 is still written.
       */
      public Builder setLastCd(int value) {
        bitField0_ |= 0x00000008;
        lastCd_ = value;
        return this;
      }
      public Builder clearLastCd() {
        bitField0_ = (bitField0_ & ~0x00000008);
        lastCd_ = 0;
        return this;
      }
    }
    
    static {
      // Creates the shared default at class initialisation.
      defaultInstance = new GameBeginNty(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view shared by GameSeatOnoffNty and its Builder, with nine optional fields, each
   * paired with a has-method.
   */
  public interface GameSeatOnoffNtyOrBuilder extends
      MessageLiteOrBuilder {
    
    boolean hasUid();
    long getUid();
    
    boolean hasAct();
    boolean getAct();
    
    boolean hasSeatNo();
    int getSeatNo();
    
    boolean hasCountdown();
    int getCountdown();
    
    boolean hasUserInfo();
    PbGameRoom.GameUserInfo getUserInfo();
    
    boolean hasViewerNum();
    int getViewerNum();
    
    boolean hasNtyType();
    int getNtyType();
    
    boolean hasChatTopic();
    int getChatTopic();
    
    boolean hasIsRoomOut();
    boolean getIsRoomOut();
  }
  /**
   * Message of nine optional fields: fixed64 field 1, bools 2 and 9, uint32 fields 3, 4, 6, 7 and
   * 8, and a GameUserInfo message at field 5. Presence bits run from 0x1 to 0x100 in field order.
   */
  public static final class GameSeatOnoffNty extends
      GeneratedMessageLite
      implements GameSeatOnoffNtyOrBuilder {
    // Use GameSeatOnoffNty.newBuilder() to construct.
    private GameSeatOnoffNty(GeneratedMessageLite.Builder builder) {
      super(builder);
      unknownFields = builder.getUnknownFields();
    }
    private GameSeatOnoffNty(boolean noInit) {
      unknownFields = ByteString.EMPTY;
    }
    
    private static final GameSeatOnoffNty defaultInstance;
    public static GameSeatOnoffNty getDefaultInstance() {
      return defaultInstance;
    }
    
    public GameSeatOnoffNty getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    // Reads fields until tag 0; unrecognised tags are kept as unknown fields.
    private GameSeatOnoffNty(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Also sets userInfo_ to the GameUserInfo default, so getUserInfo never returns null on a
      // parsed message.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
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
            // Tag 9 is field 1 with wire type 1, a fixed 8-byte little-endian value, so uid costs
            // 9 bytes with its tag whatever its magnitude.
            case 9: {
              bitField0_ |= 0x00000001;
              uid_ = input.readFixed64();
              break;
            }
            // Tag 16 is field 2 as a varint; any non-zero value reads as true, and writeBool
            // writes it back as 1.
            case 16: {
              bitField0_ |= 0x00000002;
              act_ = input.readBool();
              break;
            }
            // Tag 24 is field 3 as a varint; repeated occurrences overwrite.
            case 24: {
              bitField0_ |= 0x00000004;
              seatNo_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              countdown_ = input.readUInt32();
              break;
            }
            // Tag 42 is field 5, length-delimited; a repeated occurrence is merged into the
            // earlier GameUserInfo instead of replacing it.
            case 42: {
              PbGameRoom.GameUserInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = userInfo_.toBuilder();
              }
              // Parses the sub-message within its length prefix using GameUserInfo's parser.
              userInfo_ = input.readMessage(PbGameRoom.GameUserInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userInfo_);
                userInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              viewerNum_ = input.readUInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              ntyType_ = input.readUInt32();
              break;
            }
            // Tag 64 is field 8 as a varint; the raw 32 bits are kept.
            case 64: {
              bitField0_ |= 0x00000080;
              chatTopic_ = input.readUInt32();
              break;
            }
            // Tag 72 is field 9 as a varint bool, using presence bit 0x100, the ninth bit.
            case 72: {
              bitField0_ |= 0x00000100;
              isRoomOut_ = input.readBool();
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
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<GameSeatOnoffNty> PARSER =
        new com.google.protobuf.AbstractParser<GameSeatOnoffNty>() {
      public GameSeatOnoffNty parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameSeatOnoffNty(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public Parser<GameSeatOnoffNty> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * Stored as a long, but always written as exactly 8 bytes, so large and small values cost the
     * same.
     */
    private long uid_;
    public boolean hasUid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUid() {
      return uid_;
    }
    
    public static final int ACT_FIELD_NUMBER = 2;
    private boolean act_;
    public boolean hasAct() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getAct() {
      return act_;
    }
    
    public static final int SEAT_NO_FIELD_NUMBER = 3;
    private int seatNo_;
    public boolean hasSeatNo() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getSeatNo() {
      return seatNo_;
    }
    
    public static final int COUNTDOWN_FIELD_NUMBER = 4;
    private int countdown_;
    public boolean hasCountdown() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getCountdown() {
      return countdown_;
    }
    
    public static final int USER_INFO_FIELD_NUMBER = 5;
    /**
     * After parsing it is never null: initFields sets the default and the parser only assigns
     * parsed messages.
     */
    private PbGameRoom.GameUserInfo userInfo_;
    public boolean hasUserInfo() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public PbGameRoom.GameUserInfo getUserInfo() {
      return userInfo_;
    }
    
    public static final int VIEWER_NUM_FIELD_NUMBER = 6;
    private int viewerNum_;
    public boolean hasViewerNum() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getViewerNum() {
      return viewerNum_;
    }
    
    public static final int NTY_TYPE_FIELD_NUMBER = 7;
    private int ntyType_;
    public boolean hasNtyType() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getNtyType() {
      return ntyType_;
    }
    
    public static final int CHAT_TOPIC_FIELD_NUMBER = 8;
    private int chatTopic_;
    public boolean hasChatTopic() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getChatTopic() {
      return chatTopic_;
    }
    
    public static final int IS_ROOM_OUT_FIELD_NUMBER = 9;
    private boolean isRoomOut_;
    public boolean hasIsRoomOut() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public boolean getIsRoomOut() {
      return isRoomOut_;
    }
    
    /**
     * Defaults: zero, false, and the GameUserInfo default for the sub-message, with all nine bits
     * clear.
     */
    private void initFields() {
      uid_ = 0L;
      act_ = false;
      seatNo_ = 0;
      countdown_ = 0;
      userInfo_ = PbGameRoom.GameUserInfo.getDefaultInstance();
      viewerNum_ = 0;
      ntyType_ = 0;
      chatTopic_ = 0;
      isRoomOut_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes set fields in order 1 to 9, then unknown bytes; fields with a clear bit are skipped
     * even when their value is non-zero.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      // writeFixed64 emits the long as 8 raw bytes after tag 9, matching the readFixed64 used by
      // the parser.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeFixed64(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, act_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, seatNo_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, countdown_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, userInfo_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, viewerNum_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, ntyType_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt32(8, chatTopic_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBool(9, isRoomOut_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: uid (9 bytes), act (2), seatNo 2 (2), countdown 15 (2), no userInfo, viewerNum 200
     * (1 + 2 = 3), ntyType 7 (2), chatTopic unset (0) and isRoomOut (2) total 22.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeFixed64Size is always 1 + 8 for field 1, independent of uid.
        size += CodedOutputStream
          .computeFixed64Size(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBoolSize(2, act_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, seatNo_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, countdown_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Adds tag, varint length and the sub-message's own cached size.
        size += CodedOutputStream
          .computeMessageSize(5, userInfo_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt32Size(6, viewerNum_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeUInt32Size(7, ntyType_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeUInt32Size(8, chatTopic_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBoolSize(9, isRoomOut_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static GameSeatOnoffNty parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameSeatOnoffNty parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameSeatOnoffNty parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameSeatOnoffNty parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameSeatOnoffNty parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameSeatOnoffNty parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameSeatOnoffNty parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameSeatOnoffNty parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameSeatOnoffNty parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameSeatOnoffNty parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameSeatOnoffNty prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder for GameSeatOnoffNty; same nine presence bits as the message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameSeatOnoffNty, Builder>
        implements GameSeatOnoffNtyOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * After super.clear() all nine values return to their defaults and every presence bit is
       * cleared.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        uid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        act_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        seatNo_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        countdown_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        userInfo_ = PbGameRoom.GameUserInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        viewerNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        ntyType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        chatTopic_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        isRoomOut_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }
      
      @java.lang.Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      @java.lang.Override
      public GameSeatOnoffNty getDefaultInstanceForType() {
        return GameSeatOnoffNty.getDefaultInstance();
      }
      
      public GameSeatOnoffNty build() {
        GameSeatOnoffNty result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies all nine values, and only the bits that are set; the userInfo object reference is
       * shared with the message.
       */
      public GameSeatOnoffNty buildPartial() {
        GameSeatOnoffNty result = new GameSeatOnoffNty(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uid_ = uid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.act_ = act_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.seatNo_ = seatNo_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.countdown_ = countdown_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.userInfo_ = userInfo_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.viewerNum_ = viewerNum_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.ntyType_ = ntyType_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.chatTopic_ = chatTopic_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.isRoomOut_ = isRoomOut_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Set fields in other overwrite this builder's values; userInfo is merged sub-field by
       * sub-field through mergeUserInfo.
       */
      public Builder mergeFrom(GameSeatOnoffNty other) {
        if (other == GameSeatOnoffNty.getDefaultInstance()) return this;
        if (other.hasUid()) {
          setUid(other.getUid());
        }
        // Copies false too when hasAct is set in other, so an explicit false there overwrites a
        // true here.
        if (other.hasAct()) {
          setAct(other.getAct());
        }
        if (other.hasSeatNo()) {
          setSeatNo(other.getSeatNo());
        }
        if (other.hasCountdown()) {
          setCountdown(other.getCountdown());
        }
        // With no user info yet, other's object is stored as is; otherwise a new combined message
        // replaces the old one.
        if (other.hasUserInfo()) {
          mergeUserInfo(other.getUserInfo());
        }
        if (other.hasViewerNum()) {
          setViewerNum(other.getViewerNum());
        }
        if (other.hasNtyType()) {
          setNtyType(other.getNtyType());
        }
        if (other.hasChatTopic()) {
          setChatTopic(other.getChatTopic());
        }
        // Like act, an explicit false in other overwrites a true here because only presence is
        // tested.
        if (other.hasIsRoomOut()) {
          setIsRoomOut(other.getIsRoomOut());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A failed parse still merges the fields read before the failure, then rethrows.
        GameSeatOnoffNty parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameSeatOnoffNty) e.getUnfinishedMessage();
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
       * Any long is kept; the field always costs 9 bytes on the wire.
       */
      private long uid_ ;
      public boolean hasUid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getUid() {
        return uid_;
      }
      /**
       * Sets the bit even for 0, so the fixed 8-byte value is written anyway.
       */
      public Builder setUid(long value) {
        bitField0_ |= 0x00000001;
        uid_ = value;
        return this;
      }
      public Builder clearUid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uid_ = 0L;
        return this;
      }
      
      /**
       * Absent and false look the same through getAct; hasAct separates them.
       */
      private boolean act_ ;
      public boolean hasAct() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public boolean getAct() {
        return act_;
      }
      /**
       * Sets the bit for false as well, so an explicit false costs 2 bytes on the wire.
       */
      public Builder setAct(boolean value) {
        bitField0_ |= 0x00000002;
        act_ = value;
        return this;
      }
      public Builder clearAct() {
        bitField0_ = (bitField0_ & ~0x00000002);
        act_ = false;
        return this;
      }
      
      private int seatNo_ ;
      public boolean hasSeatNo() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getSeatNo() {
        return seatNo_;
      }
      public Builder setSeatNo(int value) {
        bitField0_ |= 0x00000004;
        seatNo_ = value;
        return this;
      }
      public Builder clearSeatNo() {
        bitField0_ = (bitField0_ & ~0x00000004);
        seatNo_ = 0;
        return this;
      }
      
      private int countdown_ ;
      public boolean hasCountdown() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getCountdown() {
        return countdown_;
      }
      public Builder setCountdown(int value) {
        bitField0_ |= 0x00000008;
        countdown_ = value;
        return this;
      }
      public Builder clearCountdown() {
        bitField0_ = (bitField0_ & ~0x00000008);
        countdown_ = 0;
        return this;
      }
      
      /**
       * Starts as the GameUserInfo default, which mergeUserInfo treats by identity as no value
       * yet.
       */
      private PbGameRoom.GameUserInfo userInfo_ = PbGameRoom.GameUserInfo.getDefaultInstance();
      public boolean hasUserInfo() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public PbGameRoom.GameUserInfo getUserInfo() {
        return userInfo_;
      }
      /**
       * A null value is rejected before any change.
       */
      public Builder setUserInfo(PbGameRoom.GameUserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        userInfo_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setUserInfo(
          PbGameRoom.GameUserInfo.Builder builderForValue) {
        userInfo_ = builderForValue.build();
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Merges field by field when a non-default value is already present; otherwise stores the
       * argument. Example: with nothing set, mergeUserInfo(x) stores x itself.
       */
      public Builder mergeUserInfo(PbGameRoom.GameUserInfo value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            userInfo_ != PbGameRoom.GameUserInfo.getDefaultInstance()) {
          userInfo_ =
            PbGameRoom.GameUserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
        } else {
          userInfo_ = value;
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearUserInfo() {
        userInfo_ = PbGameRoom.GameUserInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      private int viewerNum_ ;
      public boolean hasViewerNum() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getViewerNum() {
        return viewerNum_;
      }
      public Builder setViewerNum(int value) {
        bitField0_ |= 0x00000020;
        viewerNum_ = value;
        return this;
      }
      public Builder clearViewerNum() {
        bitField0_ = (bitField0_ & ~0x00000020);
        viewerNum_ = 0;
        return this;
      }
      
      private int ntyType_ ;
      public boolean hasNtyType() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getNtyType() {
        return ntyType_;
      }
      public Builder setNtyType(int value) {
        bitField0_ |= 0x00000040;
        ntyType_ = value;
        return this;
      }
      public Builder clearNtyType() {
        bitField0_ = (bitField0_ & ~0x00000040);
        ntyType_ = 0;
        return this;
      }
      
      private int chatTopic_ ;
      public boolean hasChatTopic() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getChatTopic() {
        return chatTopic_;
      }
      public Builder setChatTopic(int value) {
        bitField0_ |= 0x00000080;
        chatTopic_ = value;
        return this;
      }
      public Builder clearChatTopic() {
        bitField0_ = (bitField0_ & ~0x00000080);
        chatTopic_ = 0;
        return this;
      }
      
      private boolean isRoomOut_ ;
      public boolean hasIsRoomOut() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public boolean getIsRoomOut() {
        return isRoomOut_;
      }
      /**
       * Sets bit 0x100 for either value, so an explicit false is still written.
       */
      public Builder setIsRoomOut(boolean value) {
        bitField0_ |= 0x00000100;
        isRoomOut_ = value;
        return this;
      }
      public Builder clearIsRoomOut() {
        bitField0_ = (bitField0_ & ~0x00000100);
        isRoomOut_ = false;
        return this;
      }
    }
    
    static {
      // Creates the shared default at class initialisation.
      defaultInstance = new GameSeatOnoffNty(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view shared by GameMicOnoffNty and its Builder, with one long and one boolean field.
   */
  public interface GameMicOnoffNtyOrBuilder extends
      MessageLiteOrBuilder {
    
    boolean hasUid();
    long getUid();
    
    boolean hasAct();
    boolean getAct();
  }
  /**
   * Message with fixed64 field 1 and bool field 2; with both set it always serialises to 9 + 2 =
   * 11 bytes plus any unknown bytes.
   */
  public static final class GameMicOnoffNty extends
      GeneratedMessageLite
      implements GameMicOnoffNtyOrBuilder {
    // Use GameMicOnoffNty.newBuilder() to construct.
    private GameMicOnoffNty(GeneratedMessageLite.Builder builder) {
      super(builder);
      unknownFields = builder.getUnknownFields();
    }
    private GameMicOnoffNty(boolean noInit) {
      unknownFields = ByteString.EMPTY;
    }
    
    private static final GameMicOnoffNty defaultInstance;
    public static GameMicOnoffNty getDefaultInstance() {
      return defaultInstance;
    }
    
    public GameMicOnoffNty getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    // Reads fields until tag 0; unrecognised tags are kept as unknown fields.
    private GameMicOnoffNty(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so an empty input gives uid 0 and act false with both bits clear.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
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
            // Tag 9 is field 1 with wire type 1, read as 8 fixed bytes; sending field 1 as a
            // varint (tag 8) instead lands in the unknown bytes.
            case 9: {
              bitField0_ |= 0x00000001;
              uid_ = input.readFixed64();
              break;
            }
            // Tag 16 is field 2 as a varint; any non-zero value reads as true.
            case 16: {
              bitField0_ |= 0x00000002;
              act_ = input.readBool();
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
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Each call builds a new message through the streaming constructor.
     */
    public static Parser<GameMicOnoffNty> PARSER =
        new com.google.protobuf.AbstractParser<GameMicOnoffNty>() {
      public GameMicOnoffNty parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameMicOnoffNty(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public Parser<GameMicOnoffNty> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * Always written as 8 raw bytes, so every value of uid takes the same space.
     */
    private long uid_;
    public boolean hasUid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUid() {
      return uid_;
    }
    
    public static final int ACT_FIELD_NUMBER = 2;
    /**
     * Read as true for any non-zero varint and written back as 1 or 0.
     */
    private boolean act_;
    public boolean hasAct() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getAct() {
      return act_;
    }
    
    private void initFields() {
      uid_ = 0L;
      act_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes field 1 then field 2 when their bits are set, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeFixed64(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, act_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * The size depends only on which bits are set: 0, 2, 9 or 11 bytes, plus unknown bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Fixed64 with field 1 is always 1 tag byte plus 8 value bytes.
        size += CodedOutputStream
          .computeFixed64Size(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBoolSize(2, act_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static GameMicOnoffNty parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameMicOnoffNty parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameMicOnoffNty parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameMicOnoffNty parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameMicOnoffNty parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameMicOnoffNty parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameMicOnoffNty parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameMicOnoffNty parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameMicOnoffNty parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameMicOnoffNty parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameMicOnoffNty prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder for GameMicOnoffNty; bit 0x1 marks uid as set and bit 0x2 marks act.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameMicOnoffNty, Builder>
        implements GameMicOnoffNtyOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      @java.lang.Override
      public Builder clear() {
        super.clear();
        uid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        act_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      @java.lang.Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      @java.lang.Override
      public GameMicOnoffNty getDefaultInstanceForType() {
        return GameMicOnoffNty.getDefaultInstance();
      }
      
      public GameMicOnoffNty build() {
        GameMicOnoffNty result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies both values, and only the bits that are set, into a new message.
       */
      public GameMicOnoffNty buildPartial() {
        GameMicOnoffNty result = new GameMicOnoffNty(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uid_ = uid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.act_ = act_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Set fields in other overwrite this builder's values, including an explicit false for act.
       */
      public Builder mergeFrom(GameMicOnoffNty other) {
        if (other == GameMicOnoffNty.getDefaultInstance()) return this;
        if (other.hasUid()) {
          setUid(other.getUid());
        }
        if (other.hasAct()) {
          setAct(other.getAct());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Stays null if parsing fails before a message exists; otherwise the partial message is
        // merged before rethrowing.
        GameMicOnoffNty parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameMicOnoffNty) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private long uid_ ;
      public boolean hasUid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getUid() {
        return uid_;
      }
      /**
       * Sets the bit even for 0, so the 8 fixed bytes are written out.
       */
      public Builder setUid(long value) {
        bitField0_ |= 0x00000001;
        uid_ = value;
        return this;
      }
      public Builder clearUid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uid_ = 0L;
        return this;
      }
      
      private boolean act_ ;
      public boolean hasAct() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public boolean getAct() {
        return act_;
      }
      /**
       * Sets the bit for both true and false, so either value appears on the wire.
       */
      public Builder setAct(boolean value) {
        bitField0_ |= 0x00000002;
        act_ = value;
        return this;
      }
      /**
       * Clears the bit and resets to false, so field 2 is left out of the output.
       */
      public Builder clearAct() {
        bitField0_ = (bitField0_ & ~0x00000002);
        act_ = false;
        return this;
      }
    }
    
    static {
      // Creates the shared default at class initialisation; getDefaultInstance returns this object
      // from then on.
      defaultInstance = new GameMicOnoffNty(true);
      defaultInstance.initFields();
    }
  }
}
