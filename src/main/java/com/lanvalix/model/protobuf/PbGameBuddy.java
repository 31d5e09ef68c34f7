/*
 * Defines the wire messages and enums of a friend feature on the protobuf lite runtime. Requests
 * carry user numbers, options and flags, and most replies carry a PbCommon.RspHead plus a
 * relation, a friend entry or a list of entries. Each message is immutable once made: it comes
 * either from its PARSER, whose private constructor reads tags in a loop, or from its Builder,
 * whose buildPartial copies the builder's fields and presence bits. Each optional field has a
 * presence bit in bitField0_, and writeTo and getSerializedSize emit only fields whose bit is set,
 * in field-number order, followed by the bytes kept in unknownFields.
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
 * Protobuf messages of game friends: relations, friend lists, friend requests, game status and
 * game invites.
 */
public final class PbGameBuddy {
  /**
   * Private and empty, so the outer class cannot be instantiated; it only groups the nested enums,
   * interfaces and messages.
   */
  private PbGameBuddy() {}
  /**
   * The body is empty, so a registry passed in gains nothing from this call. The parsers still
   * take a registry argument and hand it on to parseUnknownField and to nested readMessage calls.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Relation of the current user to another user: none, request sent, request received, friends.
   */
  public static enum GameBuddyRelationStatus
    implements Internal.EnumLite
  {
    /**
     * Each constant passes two numbers: its declaration index and its wire number. Only the second
     * is kept. Here both run from 0 to 3, and kRelationNone (0) is also what the response messages
     * return from getStatus when the status field is absent.
     */
    kRelationNone(0, 0),  kRelationApply(1, 1),  kRelationBeApply(2, 2),  kRelationBuddy(3, 3);
    
    /**
     * Wire numbers as compile-time constants, usable in switch statements over raw numbers. Each
     * must stay equal to the second constructor argument of the matching constant, or code using
     * the constants will disagree with getNumber.
     */
    public static final int kRelationApply_VALUE = 1;
    public static final int kRelationBeApply_VALUE = 2;
    public static final int kRelationBuddy_VALUE = 3;
    public static final int kRelationNone_VALUE = 0;
    
    /**
     * paramInt1 is dropped. value, the wire number, is the only state a constant has, and
     * getNumber returns it.
     */
    private GameBuddyRelationStatus(int paramInt1, int paramInt2)
    {
      value = paramInt2;
    }
    
    /**
     * Reverse lookup from wire number to constant. Numbers outside 0 to 3 return null instead of
     * throwing; for example, valueOf(4) is null. The response parsers treat that null as an
     * unrecognised value and keep its tag and number among the unknown fields.
     */
    public static GameBuddyRelationStatus valueOf(int paramInt)
    {
      switch (paramInt)
      {
      default: 
        return null;
      case 0: 
        return kRelationNone;
      case 1: 
        return kRelationApply;
      case 2: 
        return kRelationBeApply;
      case 3: 
        return kRelationBuddy;
      }
    }
    
    /**
     * Hands the runtime a lookup object for this enum. It answers through valueOf, so both ways of
     * resolving a number agree.
     */
    public static Internal.EnumLiteMap<GameBuddyRelationStatus> internalGetValueMap()
    {
      return internalValueMap;
    }
    
    /**
     * Anonymous EnumLiteMap whose findValueByNumber forwards to valueOf, so an unknown number
     * yields null here as well.
     */
    private static Internal.EnumLiteMap<GameBuddyRelationStatus> internalValueMap = new Internal.EnumLiteMap<GameBuddyRelationStatus>()
    {
      @Override
      public PbGameBuddy.GameBuddyRelationStatus findValueByNumber(int paramAnonymousInt)
      {
        return PbGameBuddy.GameBuddyRelationStatus.valueOf(paramAnonymousInt);
      }
    };
    private final int value;
    
    /**
     * Returns the wire number, not the ordinal. writeEnum and computeEnumSize in the messages call
     * this, so changing a number changes the bytes sent.
     */
    @Override
    public final int getNumber()
    {
      return value;
    }
    
  }

  /**
   * Change of a relation: send a request, accept or ignore one, end a friendship.
   */
  public static enum GameBuddyRelationOpt
    implements Internal.EnumLite
  {
    /**
     * Wire numbers start at 1 while declaration indexes start at 0, so ordinal() and getNumber()
     * differ by one: kApply has ordinal 0 and number 1. No constant has number 0. A received 0 for
     * opt therefore leaves GameBuddyRelationOptReq with hasOpt false and the raw 0 kept in its
     * unknown fields.
     */
    kApply(0, 1),  kAccept(1, 2),  kIgnore(2, 3),  kUnbuddy(3, 4);
    
    /**
     * Compile-time copies of the wire numbers 1 to 4. Keep each equal to the second constructor
     * argument of its constant.
     */
    public static final int kAccept_VALUE = 2;
    public static final int kApply_VALUE = 1;
    public static final int kIgnore_VALUE = 3;
    public static final int kUnbuddy_VALUE = 4;
    
    /**
     * Keeps only the wire number and ignores the index argument, which is why ordinal and number
     * differ for this enum.
     */
    private GameBuddyRelationOpt(int paramInt1, int paramInt2)
    {
      value = paramInt2;
    }
    
    /**
     * Accepts only 1 to 4. valueOf(0) and valueOf(5) both return null, and the request parser then
     * keeps the raw number in its unknown fields instead of setting opt.
     */
    public static GameBuddyRelationOpt valueOf(int paramInt)
    {
      switch (paramInt)
      {
      default: 
        return null;
      case 1: 
        return kApply;
      case 2: 
        return kAccept;
      case 3: 
        return kIgnore;
      case 4: 
        return kUnbuddy;
      }
    }
    
    public static Internal.EnumLiteMap<GameBuddyRelationOpt> internalGetValueMap()
    {
      return internalValueMap;
    }
    
    /**
     * Forwards findValueByNumber to valueOf, so the runtime and this class reject the same
     * numbers.
     */
    private static Internal.EnumLiteMap<GameBuddyRelationOpt> internalValueMap = new Internal.EnumLiteMap<GameBuddyRelationOpt>()
    {
      @Override
      public PbGameBuddy.GameBuddyRelationOpt findValueByNumber(int paramAnonymousInt)
      {
        return PbGameBuddy.GameBuddyRelationOpt.valueOf(paramAnonymousInt);
      }
    };
    private final int value;
    
    /**
     * Returns 1 to 4. This is the number written for field 3 of GameBuddyRelationOptReq.
     */
    @Override
    public final int getNumber()
    {
      return value;
    }
    
  }

  /**
   * State of a friend request.
   */
  public static enum GameBuddyApplyStatus
    implements Internal.EnumLite
  {
    /**
     * Numbers 0 to 3 follow declaration order. kStatusNone (0) is what getStatus of
     * GameBuddyApplyInfo and GameBuddyGetApplyInfoReq returns when the status field is absent.
     * Callers must check hasStatus to tell an absent status from an explicit kStatusNone.
     */
    kStatusNone(0, 0),  kStatusAccept(1, 1),  kStatusRefuse(2, 2),  kStatusIgnore(3, 3);
    
    public static final int kStatusAccept_VALUE = 1;
    public static final int kStatusIgnore_VALUE = 3;
    public static final int kStatusNone_VALUE = 0;
    public static final int kStatusRefuse_VALUE = 2;
    
    private GameBuddyApplyStatus(int paramInt1, int paramInt2)
    {
      value = paramInt2;
    }
    
    /**
     * Maps 0 to 3 to constants and any other number to null; for example, valueOf(-1) and
     * valueOf(4) are null.
     */
    public static GameBuddyApplyStatus valueOf(int paramInt)
    {
      switch (paramInt)
      {
      default: 
        return null;
      case 0: 
        return kStatusNone;
      case 1: 
        return kStatusAccept;
      case 2: 
        return kStatusRefuse;
      case 3: 
        return kStatusIgnore;
      }
    }
    
    public static Internal.EnumLiteMap<GameBuddyApplyStatus> internalGetValueMap()
    {
      return internalValueMap;
    }
    
    private static Internal.EnumLiteMap<GameBuddyApplyStatus> internalValueMap = new Internal.EnumLiteMap<GameBuddyApplyStatus>()
    {
      @Override
      public PbGameBuddy.GameBuddyApplyStatus findValueByNumber(int paramAnonymousInt)
      {
        return PbGameBuddy.GameBuddyApplyStatus.valueOf(paramAnonymousInt);
      }
    };
    private final int value;
    
    /**
     * Returns the wire number used for field 4 of GameBuddyApplyInfo and of
     * GameBuddyGetApplyInfoReq.
     */
    @Override
    public final int getNumber()
    {
      return value;
    }
    
  }

  /**
   * Which friend requests to list: those received.
   */
  public static enum GameBuddyApplyInfoType
    implements Internal.EnumLite
  {
    /**
     * The only constant, with index 0 and wire number 1. It is also the default type in
     * GameBuddyGetApplyInfoReq, so getType returns kRecv whether or not a type was sent; only
     * hasType tells the two cases apart.
     */
    kRecv(0, 1);
    
    public static final int kRecv_VALUE = 1;
    
    private GameBuddyApplyInfoType(int paramInt1, int paramInt2)
    {
      value = paramInt2;
    }
    
    /**
     * Any number other than 1, including 0, returns null. GameBuddyGetApplyInfoReq then keeps that
     * number among its unknown fields rather than in type_.
     */
    public static GameBuddyApplyInfoType valueOf(int paramInt)
    {
      switch (paramInt)
      {
      default: 
        return null;
      case 1: 
        return kRecv;
      }
    }
    
    public static Internal.EnumLiteMap<GameBuddyApplyInfoType> internalGetValueMap()
    {
      return internalValueMap;
    }
    
    /**
     * Lookup handed to the runtime. It forwards to valueOf and so accepts only 1.
     */
    private static Internal.EnumLiteMap<GameBuddyApplyInfoType> internalValueMap = new Internal.EnumLiteMap<GameBuddyApplyInfoType>()
    {
      @Override
      public PbGameBuddy.GameBuddyApplyInfoType findValueByNumber(int paramAnonymousInt)
      {
        return PbGameBuddy.GameBuddyApplyInfoType.valueOf(paramAnonymousInt);
      }
    };
    private final int value;
    
    @Override
    public final int getNumber()
    {
      return value;
    }
    
  }

  /**
   * Read-only accessors shared by GameBuddyInfo and its Builder, so code can accept either one.
   * Each has method reports one presence bit. Each get method returns the stored value, which is
   * the field default when the bit is clear.
   */
  public interface GameBuddyInfoOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 uin = 1;
    boolean hasUin();
    long getUin();

    // optional string nickname = 2;
    boolean hasNickname();
    String getNickname();
    ByteString
        getNicknameBytes();

    // optional string avatar = 3;
    boolean hasAvatar();
    String getAvatar();
    ByteString
        getAvatarBytes();

    // optional uint32 gender = 4;
    boolean hasGender();
    int getGender();

    // optional uint64 birthday = 5;
    boolean hasBirthday();
    long getBirthday();

    // optional uint64 gameid = 6;
    boolean hasGameid();
    long getGameid();

    // optional PbHandShake.OnlineStatus online_status = 7;
    boolean hasOnlineStatus();
    PbHandShake.OnlineStatus getOnlineStatus();

    // optional uint64 roomid = 8;
    boolean hasRoomid();
    long getRoomid();
  }
  /**
   * A friend: profile, the game and room being played (0 when none) and the online status.
   */
  public static final class GameBuddyInfo extends
      GeneratedMessageLite
      implements GameBuddyInfoOrBuilder {
    // Use GameBuddyInfo.newBuilder() to construct.
    private GameBuddyInfo(GeneratedMessageLite.Builder builder) {
      // Used by buildPartial. The unknown fields gathered in the builder become this message's
      // own, and buildPartial then writes the field values and presence bits directly.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Skips initFields and starts with empty unknown fields. Only the static block uses it, to
     * make the default instance, and it calls initFields right afterwards.
     */
    private GameBuddyInfo(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    /**
     * The single shared empty message. Builder.mergeFrom compares against it by identity and
     * returns at once. mergeBuddyInfo in GameBuddyGetBuddyGameStatusRsp uses the same identity
     * test to choose between replacing and merging.
     */
    private static final GameBuddyInfo defaultInstance;
    public static GameBuddyInfo getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Instance form of getDefaultInstance, for runtime code that holds only a message reference.
     */
    public GameBuddyInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds the bytes of fields this class does not recognise, plus enum fields whose number
     * valueOf rejected. writeTo appends them unchanged, so they survive a parse followed by a
     * re-serialise.
     */
    private final ByteString unknownFields;
    /**
     * Parses one message from the stream; the runtime reaches it through PARSER. Fields are filled
     * as their tags arrive, so a field seen twice keeps the last value. For example, two uin
     * fields 5 and 9 leave getUin returning 9.
     */
    private GameBuddyInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets every field to its default before reading, so fields missing from the input read back
      // as 0, the empty string or kNotOnline.
      initFields();
      // Local bit set meant for repeated fields. This message has none, so it stays 0 and is not
      // read again.
      int mutable_bitField0_ = 0;
      // Buffer for unrecognised data. It is wrapped in a CodedOutputStream so parseUnknownField
      // and the enum fallback can write tags and varints into it.
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, or at the end of the enclosing length limit
          // when this message is nested. Case 0 turns that into the loop exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Handles any tag not listed below. parseUnknownField copies the field into the
            // unknown-field buffer and returns false only for an end-group tag, which also ends
            // the loop. Placing default first changes nothing, because a switch matches by value.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint. The presence bit is set
            // before the read, so if the read throws, the unfinished message carries the bit with
            // uin_ still 0.
            case 8: {
              bitField0_ |= 0x00000001;
              uin_ = input.readUInt64();
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), a length-prefixed block. The raw
            // bytes are stored, and turning them into a String waits until getNickname, so bytes
            // that are not valid UTF-8 stay intact.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              nickname_ = bs;
              break;
            }
            // Tag 26 is field 3 with wire type 2. avatar_ gets the raw ByteString and is decoded
            // lazily, like the nickname.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              avatar_ = bs;
              break;
            }
            // Tag 32 is field 4, a varint. readUInt32 returns a Java int, so values above
            // 2147483647 arrive negative; for example, 4294967295 reads as -1.
            case 32: {
              bitField0_ |= 0x00000008;
              gender_ = input.readUInt32();
              break;
            }
            // Tag 40 is field 5, a varint read as an unsigned 64-bit number into a signed long.
            case 40: {
              bitField0_ |= 0x00000010;
              birthday_ = input.readUInt64();
              break;
            }
            // Tag 48 is field 6, a varint. gameid_ here is a 64-bit long, unlike the 32-bit gameid
            // of GameBuddyGameInviteReq.
            case 48: {
              bitField0_ |= 0x00000020;
              gameid_ = input.readUInt64();
              break;
            }
            // Tag 56 is field 7, a varint. PbHandShake.OnlineStatus.valueOf must accept the number
            // before it is stored.
            case 56: {
              int rawValue = input.readEnum();
              PbHandShake.OnlineStatus value = PbHandShake.OnlineStatus.valueOf(rawValue);
              // The status number was not recognised. The tag and the number are written back as
              // raw varints into the unknown-field buffer, bit 0x40 stays clear, and onlineStatus_
              // keeps kNotOnline. writeTo later reproduces the field from unknownFields, after the
              // known fields.
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000040;
                onlineStatus_ = value;
              }
              break;
            }
            // Tag 64 is field 8, a varint stored in roomid_.
            case 64: {
              bitField0_ |= 0x00000080;
              roomid_ = input.readUInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so Builder.mergeFrom can still
        // merge the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O error is wrapped into an InvalidProtocolBufferException carrying the same
        // partial message, so callers handle a single exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so a partial message also gets its unknown fields.
        try {
          // CodedOutputStream buffers internally; without this flush the last unknown bytes might
          // not reach unknownFieldsOutput. A flush error is swallowed, and the inner finally still
          // stores what was written.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // unknownFields is final, and this is its only assignment on the parsing path. It
          // happens even after an exception.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Entry point for every static parseFrom and parseDelimitedFrom below, and for readMessage
     * calls from the messages that nest this one. parsePartialFrom just runs the parsing
     * constructor; the library methods that call it add the remaining checks.
     */
    public static Parser<GameBuddyInfo> PARSER =
        new com.google.protobuf.AbstractParser<GameBuddyInfo>() {
      public GameBuddyInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBuddyInfo(input, extensionRegistry);
      }
    };

    /**
     * Lets the runtime reach PARSER from an instance.
     */
    @Override
    public Parser<GameBuddyInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 uin, 0x02 nickname, 0x04 avatar, 0x08 gender, 0x10 birthday, 0x20
     * gameid, 0x40 online_status, 0x80 roomid. A clear bit makes writeTo and getSerializedSize
     * skip that field.
     */
    private int bitField0_;
    // optional uint64 uin = 1;
    public static final int UIN_FIELD_NUMBER = 1;
    private long uin_;
    /**
     * Tests bit 0x01. An explicit uin of 0 reports true and an absent uin reports false, although
     * getUin returns 0 in both cases.
     */
    public boolean hasUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUin() {
      return uin_;
    }

    // optional string nickname = 2;
    public static final int NICKNAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. Parsing stores bytes, and the getters swap in the
     * other form on demand and cache it.
     */
    private Object nickname_;
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes the stored bytes as UTF-8 on the first call. The String replaces the bytes only when
     * they are valid UTF-8. Otherwise each call decodes again and the original bytes stay in place
     * for writeTo.
     */
    public String getNickname() {
      Object ref = nickname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String back to UTF-8 and caches the ByteString in its place. writeTo and
     * getSerializedSize both call this, so serialising turns the field back into bytes.
     */
    public ByteString
        getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string avatar = 3;
    public static final int AVATAR_FIELD_NUMBER = 3;
    /**
     * Uses the same String-or-ByteString scheme as nickname_.
     */
    private Object avatar_;
    public boolean hasAvatar() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Decodes the avatar bytes lazily. Invalid UTF-8 is decoded again on every call and never
     * cached, so the original bytes are what get written.
     */
    public String getAvatar() {
      Object ref = avatar_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          avatar_ = s;
        }
        return s;
      }
    }
    /**
     * Returns the UTF-8 bytes and caches them in place of the String.
     */
    public ByteString
        getAvatarBytes() {
      Object ref = avatar_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        avatar_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint32 gender = 4;
    public static final int GENDER_FIELD_NUMBER = 4;
    /**
     * A uint32 kept in a Java int. Read it with Integer.toUnsignedLong when values above
     * 2147483647 are possible.
     */
    private int gender_;
    public boolean hasGender() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getGender() {
      return gender_;
    }

    // optional uint64 birthday = 5;
    public static final int BIRTHDAY_FIELD_NUMBER = 5;
    /**
     * A uint64 kept in a signed long, so values of 2^63 and above read as negative.
     */
    private long birthday_;
    public boolean hasBirthday() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getBirthday() {
      return birthday_;
    }

    // optional uint64 gameid = 6;
    public static final int GAMEID_FIELD_NUMBER = 6;
    private long gameid_;
    public boolean hasGameid() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public long getGameid() {
      return gameid_;
    }

    // optional PbHandShake.OnlineStatus online_status = 7;
    public static final int ONLINE_STATUS_FIELD_NUMBER = 7;
    /**
     * Not null in any message, because initFields sets kNotOnline, the parser assigns only
     * non-null values, and the builder rejects null.
     */
    private PbHandShake.OnlineStatus onlineStatus_;
    public boolean hasOnlineStatus() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public PbHandShake.OnlineStatus getOnlineStatus() {
      return onlineStatus_;
    }

    // optional uint64 roomid = 8;
    public static final int ROOMID_FIELD_NUMBER = 8;
    private long roomid_;
    public boolean hasRoomid() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public long getRoomid() {
      return roomid_;
    }

    /**
     * Defaults that the getters return for absent fields. The parsing constructor and the default
     * instance both start from here. buildPartial does not call it, because it copies every field
     * from the builder.
     */
    private void initFields() {
      uin_ = 0L;
      nickname_ = "";
      avatar_ = "";
      gender_ = 0;
      birthday_ = 0L;
      gameid_ = 0L;
      onlineStatus_ = PbHandShake.OnlineStatus.kNotOnline;
      roomid_ = 0L;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true. No field is required,
     * so nothing can store 0, and the method can only return true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Calls getSerializedSize first so the size is memoised before any bytes go out. It then
     * writes each field whose bit is set, in field-number order, and finally the unknown bytes. An
     * unknown field that sat between known ones in the input therefore ends up after them.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Goes through getNicknameBytes, so a String set on a builder is encoded here, and the
        // encoded form replaces it in the message.
        output.writeBytes(2, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, gender_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt64(5, birthday_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt64(6, gameid_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // Writes the enum's wire number, not its ordinal.
        output.writeEnum(7, onlineStatus_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt64(8, roomid_);
      }
      // Unknown data is written raw because it already contains its own tags.
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not yet computed. The message does not change after construction, so the first
     * result is reused. The String/ByteString swaps in the getters do not change the encoded
     * length.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // The total is the sum, for each present field, of its tag, a length prefix where the field
      // needs one, and its payload.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: uin 300 needs 1 byte for tag 8 and 2 bytes for the varint 300 (0xAC 0x02), so 3
        // bytes.
        size += CodedOutputStream
          .computeUInt64Size(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // A tag byte, a varint length, then the bytes. A 5-byte nickname adds 1 + 1 + 5 = 7.
        size += CodedOutputStream
          .computeBytesSize(2, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, gender_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt64Size(5, birthday_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt64Size(6, gameid_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // The enum's wire number as a varint, plus the tag. A small number such as 1 takes 1 + 1 =
        // 2 bytes.
        size += CodedOutputStream
          .computeEnumSize(7, onlineStatus_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeUInt64Size(8, roomid_);
      }
      // Unknown bytes count as they are, with their tags already included.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization version for the class. writeReplace hands off to the superclass, which
     * supplies the serialised form.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a whole ByteString. Like every overload here it delegates to PARSER, whose library
     * methods throw InvalidProtocolBufferException on malformed input.
     */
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
    /**
     * Byte-array form. The array must hold exactly one message with no length prefix.
     */
    public static GameBuddyInfo parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads to the end of the stream as one message. To read several messages from one stream, use
     * parseDelimitedFrom.
     */
    public static GameBuddyInfo parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then that many bytes as the message. Several messages, each
     * written with its own length prefix, can be read one after another from the same stream this
     * way.
     */
    public static GameBuddyInfo parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBuddyInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Parses from an existing CodedInputStream, reading until its end or its current limit.
     */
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

    /**
     * Returns a fresh builder with every field unset.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Returns a builder filled from prototype by mergeFrom. Because the builder starts empty, the
     * result matches the prototype field for field, including unknown fields.
     */
    public static Builder newBuilder(GameBuddyInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Copies this message into a builder for editing; the message itself stays unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable companion of GameBuddyInfo. It keeps its own copy of every field plus a bitField0_
     * with the same bit layout, and build and buildPartial turn that state into a new message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBuddyInfo, Builder>
        implements GameBuddyInfoOrBuilder {
      // Construct using PbGameBuddy.GameBuddyInfo.newBuilder()
      private Builder() {
        // Calls an empty hook. The builder starts from the field initialisers below, with all
        // fields unset.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * After super.clear() resets the base builder state, resets every field to the same default
       * as initFields and clears its matching bit.
       */
      public Builder clear() {
        super.clear();
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        nickname_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        avatar_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        gender_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        birthday_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        gameid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        onlineStatus_ = PbHandShake.OnlineStatus.kNotOnline;
        bitField0_ = (bitField0_ & ~0x00000040);
        roomid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * Builds a partial message from the current state and merges it into a new builder, so the
       * copy shares no mutable state with this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GameBuddyInfo getDefaultInstanceForType() {
        return GameBuddyInfo.getDefaultInstance();
      }

      /**
       * buildPartial plus the initialisation check. isInitialized returns true in every case for
       * this message, so build cannot throw here.
       */
      public GameBuddyInfo build() {
        GameBuddyInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message and copies each value unconditionally, but copies a presence bit only
       * when it is set in the builder. The builder stays usable afterwards. Later edits do not
       * reach the returned message, because every field is a primitive, enum, String or
       * ByteString.
       */
      public GameBuddyInfo buildPartial() {
        GameBuddyInfo result = new GameBuddyInfo(this);
        // Reads the builder's bits once into a local, then rebuilds the message's bits from them
        // one by one.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // Copies whichever form the builder holds, String or ByteString, without converting it.
        result.nickname_ = nickname_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.avatar_ = avatar_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.gender_ = gender_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.birthday_ = birthday_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.gameid_ = gameid_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.onlineStatus_ = onlineStatus_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.roomid_ = roomid_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies every field present in other, overwriting this builder's value; fields absent in
       * other leave this builder untouched. Unknown bytes are appended, so merging the same
       * message twice doubles them.
       */
      public Builder mergeFrom(GameBuddyInfo other) {
        // Identity test against the shared empty message. Merging it would change nothing, so the
        // method returns early.
        if (other == GameBuddyInfo.getDefaultInstance()) return this;
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasNickname()) {
          // Sets the bit and copies the raw object directly instead of calling setNickname, so
          // there is no conversion and no null check. other.nickname_ is non-null in any
          // constructed message.
          bitField0_ |= 0x00000002;
          nickname_ = other.nickname_;
          
        }
        if (other.hasAvatar()) {
          bitField0_ |= 0x00000004;
          avatar_ = other.avatar_;
          
        }
        if (other.hasGender()) {
          setGender(other.getGender());
        }
        if (other.hasBirthday()) {
          setBirthday(other.getBirthday());
        }
        if (other.hasGameid()) {
          setGameid(other.getGameid());
        }
        if (other.hasOnlineStatus()) {
          setOnlineStatus(other.getOnlineStatus());
        }
        if (other.hasRoomid()) {
          setRoomid(other.getRoomid());
        }
        // Appends other's unknown bytes after this builder's own, in merge order.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * No field is required, so a builder is complete in every state.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from the stream and merges the result. If parsing fails, the finally block still
       * merges the partial message attached to the exception before it is rethrown, so on error
       * the builder holds the fields read so far.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameBuddyInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the unfinished message before rethrowing. The cast matches the type that the
          // parsing constructor set with setUnfinishedMessage.
          parsedMessage = (GameBuddyInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, with the same layout as the message's bitField0_.
       */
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
       * Stores any long. The wire treats it as unsigned, so -1 is sent as the largest uint64 and
       * takes 10 varint bytes.
       */
      public Builder setUin(long value) {
        bitField0_ |= 0x00000001;
        uin_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x01 and restores 0, so writeTo will omit uin.
       */
      public Builder clearUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uin_ = 0L;
        
        return this;
      }

      // optional string nickname = 2;
      private Object nickname_ = "";
      public boolean hasNickname() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Same lazy decoding as the message getter, with the branches reversed. Bytes that are valid
       * UTF-8 are replaced by the decoded String.
       */
      public String getNickname() {
        Object ref = nickname_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            nickname_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a String as bytes and caches them, so buildPartial then hands the message the
       * ByteString form.
       */
      public ByteString
          getNicknameBytes() {
        Object ref = nickname_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          nickname_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Throws NullPointerException for null before touching the bit, so a failed call leaves the
       * builder unchanged.
       */
      public Builder setNickname(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nickname_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x02 and takes the default instance's nickname, which is the empty string set
       * by initFields.
       */
      public Builder clearNickname() {
        bitField0_ = (bitField0_ & ~0x00000002);
        nickname_ = getDefaultInstance().getNickname();
        
        return this;
      }
      /**
       * Stores the bytes as given, without a UTF-8 check. getNickname may later return a String
       * with replacement characters, while writeTo sends the original bytes.
       */
      public Builder setNicknameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nickname_ = value;
        
        return this;
      }

      // optional string avatar = 3;
      private Object avatar_ = "";
      public boolean hasAvatar() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getAvatar() {
        Object ref = avatar_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            avatar_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          avatar_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null-checked like setNickname. On success it sets bit 0x04.
       */
      public Builder setAvatar(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        avatar_ = value;
        
        return this;
      }
      public Builder clearAvatar() {
        bitField0_ = (bitField0_ & ~0x00000004);
        avatar_ = getDefaultInstance().getAvatar();
        
        return this;
      }
      /**
       * Stores the bytes unchecked, as setNicknameBytes does.
       */
      public Builder setAvatarBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        avatar_ = value;
        
        return this;
      }

      // optional uint32 gender = 4;
      private int gender_ = 0;
      public boolean hasGender() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getGender() {
        return gender_;
      }
      /**
       * Accepts any int. Negative values go out as large uint32 numbers; for example, -1 is sent
       * as 4294967295.
       */
      public Builder setGender(int value) {
        bitField0_ |= 0x00000008;
        gender_ = value;
        
        return this;
      }
      public Builder clearGender() {
        bitField0_ = (bitField0_ & ~0x00000008);
        gender_ = 0;
        
        return this;
      }

      // optional uint64 birthday = 5;
      private long birthday_ = 0L;
      public boolean hasBirthday() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getBirthday() {
        return birthday_;
      }
      /**
       * Stores the uint64 birthday and sets bit 0x10, with no range check.
       */
      public Builder setBirthday(long value) {
        bitField0_ |= 0x00000010;
        birthday_ = value;
        
        return this;
      }
      public Builder clearBirthday() {
        bitField0_ = (bitField0_ & ~0x00000010);
        birthday_ = 0L;
        
        return this;
      }

      // optional uint64 gameid = 6;
      private long gameid_ = 0L;
      public boolean hasGameid() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getGameid() {
        return gameid_;
      }
      /**
       * Sets the 64-bit gameid and bit 0x20.
       */
      public Builder setGameid(long value) {
        bitField0_ |= 0x00000020;
        gameid_ = value;
        
        return this;
      }
      public Builder clearGameid() {
        bitField0_ = (bitField0_ & ~0x00000020);
        gameid_ = 0L;
        
        return this;
      }

      // optional PbHandShake.OnlineStatus online_status = 7;
      private PbHandShake.OnlineStatus onlineStatus_ = PbHandShake.OnlineStatus.kNotOnline;
      public boolean hasOnlineStatus() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public PbHandShake.OnlineStatus getOnlineStatus() {
        return onlineStatus_;
      }
      /**
       * Rejects null. The only way to make the field absent is clearOnlineStatus, which also
       * restores kNotOnline.
       */
      public Builder setOnlineStatus(PbHandShake.OnlineStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        onlineStatus_ = value;
        
        return this;
      }
      public Builder clearOnlineStatus() {
        bitField0_ = (bitField0_ & ~0x00000040);
        onlineStatus_ = PbHandShake.OnlineStatus.kNotOnline;
        
        return this;
      }

      // optional uint64 roomid = 8;
      private long roomid_ = 0L;
      public boolean hasRoomid() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public long getRoomid() {
        return roomid_;
      }
      /**
       * Sets roomid and bit 0x80. An explicit 0 counts as present and is written.
       */
      public Builder setRoomid(long value) {
        bitField0_ |= 0x00000080;
        roomid_ = value;
        
        return this;
      }
      public Builder clearRoomid() {
        bitField0_ = (bitField0_ & ~0x00000080);
        roomid_ = 0L;
        
        return this;
      }
    }

    static {
      // Runs at class initialisation, after the static fields declared above it. The default
      // instance comes from the noInit constructor and then receives its defaults.
      defaultInstance = new GameBuddyInfo(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only accessors shared by GameBuddyApplyInfo and its Builder: the sender's uin, nickname
   * and avatar, and the request status.
   */
  public interface GameBuddyApplyInfoOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 uin = 1;
    boolean hasUin();
    long getUin();

    // optional string nickname = 2;
    boolean hasNickname();
    String getNickname();
    ByteString
        getNicknameBytes();

    // optional string avatar = 3;
    boolean hasAvatar();
    String getAvatar();
    ByteString
        getAvatarBytes();

    // optional GameBuddyApplyStatus status = 4;
    boolean hasStatus();
    GameBuddyApplyStatus getStatus();
  }
  /**
   * A friend request: who sent it and its state.
   */
  public static final class GameBuddyApplyInfo extends
      GeneratedMessageLite
      implements GameBuddyApplyInfoOrBuilder {
    // Use GameBuddyApplyInfo.newBuilder() to construct.
    private GameBuddyApplyInfo(GeneratedMessageLite.Builder builder) {
      // Takes the builder's unknown fields. buildPartial fills the four fields and their bits
      // afterwards.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameBuddyApplyInfo(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    /**
     * The shared empty instance, compared by identity in Builder.mergeFrom.
     */
    private static final GameBuddyApplyInfo defaultInstance;
    public static GameBuddyApplyInfo getDefaultInstance() {
      return defaultInstance;
    }

    public GameBuddyApplyInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads one friend-request entry. GameBuddyGetApplyInfoRsp also reaches it through
     * readMessage, once per element of its apply_infos list.
     */
    private GameBuddyApplyInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the defaults: uin 0, empty strings and kStatusNone.
      initFields();
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 means the end of the input, or the end of the element's length limit when
          // the entry is parsed as part of a list.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Stores unrecognised tags together with their data. Only an end-group tag stops the
              // loop here.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1, uin, read as a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              uin_ = input.readUInt64();
              break;
            }
            // Tags 18 and 26 hold the nickname and the avatar. Both are kept as raw bytes until a
            // getter decodes them.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              nickname_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              avatar_ = bs;
              break;
            }
            // Tag 32 is field 4, the status enum as a varint. Only numbers 0 to 3 are accepted.
            case 32: {
              int rawValue = input.readEnum();
              GameBuddyApplyStatus value = GameBuddyApplyStatus.valueOf(rawValue);
              // A number outside 0 to 3, such as 7, is written back to the unknown buffer as tag
              // 32 followed by 7. hasStatus stays false and getStatus returns kStatusNone.
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000008;
                status_ = value;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial entry travels with the exception, so a builder merging from the stream keeps
        // what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Flushes and stores the unknown bytes even when parsing failed.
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
     * Parser for this entry type. GameBuddyGetApplyInfoRsp passes it to readMessage for each list
     * element.
     */
    public static Parser<GameBuddyApplyInfo> PARSER =
        new com.google.protobuf.AbstractParser<GameBuddyApplyInfo>() {
      public GameBuddyApplyInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBuddyApplyInfo(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameBuddyApplyInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 uin, 0x02 nickname, 0x04 avatar, 0x08 status.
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

    // optional string nickname = 2;
    public static final int NICKNAME_FIELD_NUMBER = 2;
    private Object nickname_;
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes the nickname bytes on demand and caches the String only when the bytes are valid
     * UTF-8.
     */
    public String getNickname() {
      Object ref = nickname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }
    /**
     * Caches the UTF-8 encoding in place of the String. Serialisation goes through here.
     */
    public ByteString
        getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string avatar = 3;
    public static final int AVATAR_FIELD_NUMBER = 3;
    private Object avatar_;
    public boolean hasAvatar() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getAvatar() {
      Object ref = avatar_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          avatar_ = s;
        }
        return s;
      }
    }
    public ByteString
        getAvatarBytes() {
      Object ref = avatar_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        avatar_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional GameBuddyApplyStatus status = 4;
    public static final int STATUS_FIELD_NUMBER = 4;
    /**
     * Non-null once constructed; it starts at kStatusNone.
     */
    private GameBuddyApplyStatus status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public GameBuddyApplyStatus getStatus() {
      return status_;
    }

    /**
     * Defaults for the parsing path and for the default instance.
     */
    private void initFields() {
      uin_ = 0L;
      nickname_ = "";
      avatar_ = "";
      status_ = GameBuddyApplyStatus.kStatusNone;
    }
    /**
     * Only -1 or 1 can be stored, since no field is required.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields 1 to 4 in order, each only if its bit is set, then the unknown bytes. The
     * preceding getSerializedSize call memoises the size first.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // The status goes out as its wire number, 0 to 3.
        output.writeEnum(4, status_.getNumber());
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Computed once. GameBuddyGetApplyInfoRsp asks for it again through computeMessageSize for
     * each list element, so the cache saves repeated work.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Example: a status of kStatusRefuse (2) takes 1 tag byte and 1 value byte.
        size += CodedOutputStream
          .computeEnumSize(4, status_.getNumber());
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
     * Every parse entry point delegates to PARSER; they differ only in input type and in whether a
     * registry is passed.
     */
    public static GameBuddyApplyInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyApplyInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyApplyInfo parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyApplyInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyApplyInfo parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyApplyInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length, then exactly that many bytes as one entry.
     */
    public static GameBuddyApplyInfo parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBuddyApplyInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameBuddyApplyInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyApplyInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns an empty builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Returns a builder copied from prototype through mergeFrom.
     */
    public static Builder newBuilder(GameBuddyApplyInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable companion holding the four fields and their bits.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBuddyApplyInfo, Builder>
        implements GameBuddyApplyInfoOrBuilder {
      // Construct using PbGameBuddy.GameBuddyApplyInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns all four fields to their defaults and clears their bits.
       */
      public Builder clear() {
        super.clear();
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        nickname_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        avatar_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        status_ = GameBuddyApplyStatus.kStatusNone;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copies the builder by building a partial message and merging it into a new builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GameBuddyApplyInfo getDefaultInstanceForType() {
        return GameBuddyApplyInfo.getDefaultInstance();
      }

      /**
       * isInitialized of this message returns true in every case, so this check cannot fail.
       */
      public GameBuddyApplyInfo build() {
        GameBuddyApplyInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the four values, and copies only the presence bits that are set, one at a time.
       */
      public GameBuddyApplyInfo buildPartial() {
        GameBuddyApplyInfo result = new GameBuddyApplyInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.nickname_ = nickname_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.avatar_ = avatar_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.status_ = status_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Fields present in other overwrite this builder's. Nickname and avatar are copied in their
       * raw form, and unknown bytes are concatenated.
       */
      public Builder mergeFrom(GameBuddyApplyInfo other) {
        if (other == GameBuddyApplyInfo.getDefaultInstance()) return this;
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasNickname()) {
          bitField0_ |= 0x00000002;
          nickname_ = other.nickname_;
          
        }
        if (other.hasAvatar()) {
          bitField0_ |= 0x00000004;
          avatar_ = other.avatar_;
          
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges from a stream. On a parse error, the partial entry is merged before the exception
       * leaves this method.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameBuddyApplyInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameBuddyApplyInfo) e.getUnfinishedMessage();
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
       * Accepts any long as the sender's uin and sets bit 0x01.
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

      // optional string nickname = 2;
      private Object nickname_ = "";
      public boolean hasNickname() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getNickname() {
        Object ref = nickname_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            nickname_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getNicknameBytes() {
        Object ref = nickname_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          nickname_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null before changing anything.
       */
      public Builder setNickname(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nickname_ = value;
        
        return this;
      }
      /**
       * Restores the empty string from the default instance and clears bit 0x02.
       */
      public Builder clearNickname() {
        bitField0_ = (bitField0_ & ~0x00000002);
        nickname_ = getDefaultInstance().getNickname();
        
        return this;
      }
      /**
       * Stores the bytes unchecked; invalid UTF-8 is kept and written as it is.
       */
      public Builder setNicknameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nickname_ = value;
        
        return this;
      }

      // optional string avatar = 3;
      private Object avatar_ = "";
      public boolean hasAvatar() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getAvatar() {
        Object ref = avatar_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            avatar_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          avatar_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setAvatar(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        avatar_ = value;
        
        return this;
      }
      public Builder clearAvatar() {
        bitField0_ = (bitField0_ & ~0x00000004);
        avatar_ = getDefaultInstance().getAvatar();
        
        return this;
      }
      public Builder setAvatarBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        avatar_ = value;
        
        return this;
      }

      // optional GameBuddyApplyStatus status = 4;
      private GameBuddyApplyStatus status_ = GameBuddyApplyStatus.kStatusNone;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public GameBuddyApplyStatus getStatus() {
        return status_;
      }
      /**
       * Rejects null. Use clearStatus to drop the field.
       */
      public Builder setStatus(GameBuddyApplyStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        status_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x08 and returns to kStatusNone, so the field is no longer written.
       */
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000008);
        status_ = GameBuddyApplyStatus.kStatusNone;
        
        return this;
      }
    }

    static {
      // Creates the default instance at class initialisation and gives it its defaults.
      defaultInstance = new GameBuddyApplyInfo(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Accessors shared by GameBuddyRelationOptReq and its Builder: the two user numbers and the
   * operation to apply.
   */
  public interface GameBuddyRelationOptReqOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 from_uin = 1;
    boolean hasFromUin();
    long getFromUin();

    // optional uint64 to_uin = 2;
    boolean hasToUin();
    long getToUin();

    // optional GameBuddyRelationOpt opt = 3;
    boolean hasOpt();
    GameBuddyRelationOpt getOpt();
  }
  /**
   * Changes the relation between two users.
   */
  public static final class GameBuddyRelationOptReq extends
      GeneratedMessageLite
      implements GameBuddyRelationOptReqOrBuilder {
    // Use GameBuddyRelationOptReq.newBuilder() to construct.
    private GameBuddyRelationOptReq(GeneratedMessageLite.Builder builder) {
      // Builder path constructor. The unknown fields come from the builder.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameBuddyRelationOptReq(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final GameBuddyRelationOptReq defaultInstance;
    public static GameBuddyRelationOptReq getDefaultInstance() {
      return defaultInstance;
    }

    public GameBuddyRelationOptReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads from_uin, to_uin and opt. A later occurrence of a field replaces an earlier one.
     */
    private GameBuddyRelationOptReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // opt_ starts at kApply, the first declared option, so an absent opt reads as kApply. Only
      // hasOpt tells the difference.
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
            // Tag 8 is field 1, from_uin, read as a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              fromUin_ = input.readUInt64();
              break;
            }
            // Tag 16 is field 2, to_uin, a varint (2 << 3 | 0).
            case 16: {
              bitField0_ |= 0x00000002;
              toUin_ = input.readUInt64();
              break;
            }
            // Tag 24 is field 3, opt, a varint (3 << 3 | 0). GameBuddyRelationOpt.valueOf must
            // accept the number.
            case 24: {
              int rawValue = input.readEnum();
              GameBuddyRelationOpt value = GameBuddyRelationOpt.valueOf(rawValue);
              // An unrecognised option such as 0 or 5 is kept as the raw tag and number in the
              // unknown fields. opt_ stays kApply with its bit clear.
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000004;
                opt_ = value;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial request for Builder.mergeFrom.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Stores the unknown bytes whether or not parsing finished.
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
     * Parser used by every static parse method of this request.
     */
    public static Parser<GameBuddyRelationOptReq> PARSER =
        new com.google.protobuf.AbstractParser<GameBuddyRelationOptReq>() {
      public GameBuddyRelationOptReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBuddyRelationOptReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameBuddyRelationOptReq> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 from_uin, 0x02 to_uin, 0x04 opt.
     */
    private int bitField0_;
    // optional uint64 from_uin = 1;
    public static final int FROM_UIN_FIELD_NUMBER = 1;
    private long fromUin_;
    public boolean hasFromUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getFromUin() {
      return fromUin_;
    }

    // optional uint64 to_uin = 2;
    public static final int TO_UIN_FIELD_NUMBER = 2;
    private long toUin_;
    public boolean hasToUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getToUin() {
      return toUin_;
    }

    // optional GameBuddyRelationOpt opt = 3;
    public static final int OPT_FIELD_NUMBER = 3;
    /**
     * Defaults to kApply; bit 0x04 records whether it was actually set.
     */
    private GameBuddyRelationOpt opt_;
    public boolean hasOpt() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public GameBuddyRelationOpt getOpt() {
      return opt_;
    }

    /**
     * from_uin and to_uin start at 0, and opt starts at kApply.
     */
    private void initFields() {
      fromUin_ = 0L;
      toUin_ = 0L;
      opt_ = GameBuddyRelationOpt.kApply;
    }
    /**
     * Can only become 1, since no field is required.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes from_uin, to_uin and opt as varints in that order when present, then the unknown
     * bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, fromUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, toUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Writes opt by its wire number, 1 to 4.
        output.writeEnum(3, opt_.getNumber());
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Memoised size. Example: from_uin 1, to_uin 2 and opt kUnbuddy (4) are three fields of 1 tag
     * byte and 1 value byte each, 6 bytes in all.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, fromUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, toUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeEnumSize(3, opt_.getNumber());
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
     * The parse entry points all delegate to PARSER.
     */
    public static GameBuddyRelationOptReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyRelationOptReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyRelationOptReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyRelationOptReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyRelationOptReq parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyRelationOptReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed reading for streams that carry several requests.
     */
    public static GameBuddyRelationOptReq parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBuddyRelationOptReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameBuddyRelationOptReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyRelationOptReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns an empty builder, with opt unset and reading as kApply.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Returns a builder holding a copy of the prototype's fields.
     */
    public static Builder newBuilder(GameBuddyRelationOptReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable companion of the relation change request.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBuddyRelationOptReq, Builder>
        implements GameBuddyRelationOptReqOrBuilder {
      // Construct using PbGameBuddy.GameBuddyRelationOptReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the three fields and clears their bits.
       */
      public Builder clear() {
        super.clear();
        fromUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        toUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        opt_ = GameBuddyRelationOpt.kApply;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GameBuddyRelationOptReq getDefaultInstanceForType() {
        return GameBuddyRelationOptReq.getDefaultInstance();
      }

      /**
       * Cannot throw for this message, because isInitialized returns true in every case.
       */
      public GameBuddyRelationOptReq build() {
        GameBuddyRelationOptReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the values unconditionally and the bits only where they are set.
       */
      public GameBuddyRelationOptReq buildPartial() {
        GameBuddyRelationOptReq result = new GameBuddyRelationOptReq(this);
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
        result.opt_ = opt_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present fields of other win. opt goes through setOpt, which cannot receive null here
       * because a constructed message holds a non-null opt.
       */
      public Builder mergeFrom(GameBuddyRelationOptReq other) {
        if (other == GameBuddyRelationOptReq.getDefaultInstance()) return this;
        if (other.hasFromUin()) {
          setFromUin(other.getFromUin());
        }
        if (other.hasToUin()) {
          setToUin(other.getToUin());
        }
        if (other.hasOpt()) {
          setOpt(other.getOpt());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges from a stream and keeps the partly parsed fields if parsing fails.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameBuddyRelationOptReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameBuddyRelationOptReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional uint64 from_uin = 1;
      private long fromUin_ = 0L;
      public boolean hasFromUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getFromUin() {
        return fromUin_;
      }
      /**
       * Sender's uin; any long is accepted.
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

      // optional uint64 to_uin = 2;
      private long toUin_ = 0L;
      public boolean hasToUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getToUin() {
        return toUin_;
      }
      /**
       * Target user's uin; any long is accepted.
       */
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

      // optional GameBuddyRelationOpt opt = 3;
      private GameBuddyRelationOpt opt_ = GameBuddyRelationOpt.kApply;
      public boolean hasOpt() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public GameBuddyRelationOpt getOpt() {
        return opt_;
      }
      /**
       * Rejects null. Otherwise sets bit 0x04, so the option is written even when it is kApply.
       */
      public Builder setOpt(GameBuddyRelationOpt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        opt_ = value;
        
        return this;
      }
      /**
       * Clears the bit and returns opt to kApply, so the request then carries no opt field.
       */
      public Builder clearOpt() {
        bitField0_ = (bitField0_ & ~0x00000004);
        opt_ = GameBuddyRelationOpt.kApply;
        
        return this;
      }
    }

    static {
      // Builds the default instance once, at class initialisation.
      defaultInstance = new GameBuddyRelationOptReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Accessors shared by GameBuddyRelationOptRsp and its Builder: the common reply head and the
   * resulting relation.
   */
  public interface GameBuddyRelationOptRspOrBuilder extends
      MessageLiteOrBuilder {

    // optional PbCommon.RspHead rsp_head = 1;
    boolean hasRspHead();
    PbCommon.RspHead getRspHead();

    // optional GameBuddyRelationStatus status = 2;
    boolean hasStatus();
    GameBuddyRelationStatus getStatus();
  }
  /**
   * The relation after a change.
   */
  public static final class GameBuddyRelationOptRsp extends
      GeneratedMessageLite
      implements GameBuddyRelationOptRspOrBuilder {
    // Use GameBuddyRelationOptRsp.newBuilder() to construct.
    private GameBuddyRelationOptRsp(GeneratedMessageLite.Builder builder) {
      // Builder path constructor. The unknown fields come from the builder.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameBuddyRelationOptRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final GameBuddyRelationOptRsp defaultInstance;
    public static GameBuddyRelationOptRsp getDefaultInstance() {
      return defaultInstance;
    }

    public GameBuddyRelationOptRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads the reply head and the relation status.
     */
    private GameBuddyRelationOptRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // rspHead_ starts as PbCommon.RspHead's default instance, and status_ starts as
      // kRelationNone.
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
            // Tag 10 is field 1 with wire type 2, a nested RspHead. If a head was already read,
            // its builder is kept so the new head is merged into it instead of replacing it.
            case 10: {
              PbCommon.RspHead.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = rspHead_.toBuilder();
              }
              // Reads the length prefix and the nested bytes with RspHead's own parser, passing on
              // the same registry.
              rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
              // For a second or later head, merges the new head into a copy of the old one, so
              // fields set only in the first head are kept.
              if (subBuilder != null) {
                subBuilder.mergeFrom(rspHead_);
                rspHead_ = subBuilder.buildPartial();
              }
              // Sets the bit only once the head is in place.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 is field 2, the relation as a varint. Only 0 to 3 are accepted.
            case 16: {
              int rawValue = input.readEnum();
              GameBuddyRelationStatus value = GameBuddyRelationStatus.valueOf(rawValue);
              // An unknown relation number such as 9 is kept as the raw tag and value, and status_
              // stays kRelationNone.
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000002;
                status_ = value;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The unfinished reply goes with the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Stores the unknown bytes even after an error.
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
     * Parser for this reply, used by all of its static parse methods.
     */
    public static Parser<GameBuddyRelationOptRsp> PARSER =
        new com.google.protobuf.AbstractParser<GameBuddyRelationOptRsp>() {
      public GameBuddyRelationOptRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBuddyRelationOptRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameBuddyRelationOptRsp> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 rsp_head, 0x02 status.
     */
    private int bitField0_;
    // optional PbCommon.RspHead rsp_head = 1;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    /**
     * Non-null. When the head is absent this holds PbCommon.RspHead's default instance.
     */
    private PbCommon.RspHead rspHead_;
    public boolean hasRspHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PbCommon.RspHead getRspHead() {
      return rspHead_;
    }

    // optional GameBuddyRelationStatus status = 2;
    public static final int STATUS_FIELD_NUMBER = 2;
    private GameBuddyRelationStatus status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public GameBuddyRelationStatus getStatus() {
      return status_;
    }

    /**
     * Defaults used by the parser and by the default instance.
     */
    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      status_ = GameBuddyRelationStatus.kRelationNone;
    }
    /**
     * -1 means unknown, 0 false, 1 true. Unlike the request messages, this reply can be
     * incomplete: a present head that is not itself initialised makes the whole reply
     * uninitialised.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Checks the head only when it is present; an absent head counts as fine.
      if (hasRspHead()) {
        if (!getRspHead().isInitialized()) {
          // Caches the failure so later calls skip the nested check.
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the head as a length-prefixed nested message, then the status number, then the
     * unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeMessage writes tag 10, the head's size and then its bytes. The size comes from the
        // head's own getSerializedSize.
        output.writeMessage(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, status_.getNumber());
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Memoised. The head contributes 1 tag byte, its length varint and its body.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: a 20-byte head adds 1 + 1 + 20 = 22 bytes.
        size += CodedOutputStream
          .computeMessageSize(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeEnumSize(2, status_.getNumber());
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
     * Static parse entry points, all going through PARSER.
     */
    public static GameBuddyRelationOptRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyRelationOptRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyRelationOptRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyRelationOptRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyRelationOptRsp parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyRelationOptRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameBuddyRelationOptRsp parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBuddyRelationOptRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameBuddyRelationOptRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyRelationOptRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns a new builder with no head and no status.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Returns a builder preloaded from prototype. A head in the prototype is taken over through
     * mergeRspHead.
     */
    public static Builder newBuilder(GameBuddyRelationOptRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable companion holding the head and the status.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBuddyRelationOptRsp, Builder>
        implements GameBuddyRelationOptRspOrBuilder {
      // Construct using PbGameBuddy.GameBuddyRelationOptRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns the head to RspHead's default instance and the status to kRelationNone, clearing
       * both bits.
       */
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        status_ = GameBuddyRelationStatus.kRelationNone;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GameBuddyRelationOptRsp getDefaultInstanceForType() {
        return GameBuddyRelationOptRsp.getDefaultInstance();
      }

      /**
       * Throws when a present head is not initialised; otherwise returns the message.
       */
      public GameBuddyRelationOptRsp build() {
        GameBuddyRelationOptRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the head reference and the status, plus whichever of the two bits are set.
       */
      public GameBuddyRelationOptRsp buildPartial() {
        GameBuddyRelationOptRsp result = new GameBuddyRelationOptRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.status_ = status_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * A present head is merged into this builder's head. A present status replaces this
       * builder's status.
       */
      public Builder mergeFrom(GameBuddyRelationOptRsp other) {
        if (other == GameBuddyRelationOptRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Mirrors the message's check: the builder is complete unless a present head is incomplete.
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
       * Merges from a stream; partial data is merged even when parsing fails.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameBuddyRelationOptRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameBuddyRelationOptRsp) e.getUnfinishedMessage();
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
       * Replaces the head with value; null is rejected.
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
       * Builds the given head builder at this point, so the head is fixed now. Later changes to
       * that builder do not reach this reply.
       */
      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        rspHead_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * If a non-default head is already set, merges value into a copy of it; otherwise stores
       * value as it is. The merged head then holds whatever RspHead's mergeFrom keeps from the
       * two.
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
       * Returns the head to the default instance and clears its bit.
       */
      public Builder clearRspHead() {
        rspHead_ = PbCommon.RspHead.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional GameBuddyRelationStatus status = 2;
      private GameBuddyRelationStatus status_ = GameBuddyRelationStatus.kRelationNone;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public GameBuddyRelationStatus getStatus() {
        return status_;
      }
      /**
       * Rejects null, stores the relation and sets bit 0x02.
       */
      public Builder setStatus(GameBuddyRelationStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        status_ = value;
        
        return this;
      }
      /**
       * Returns the relation to kRelationNone and drops the bit.
       */
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000002);
        status_ = GameBuddyRelationStatus.kRelationNone;
        
        return this;
      }
    }

    static {
      // Creates the default reply at class initialisation.
      defaultInstance = new GameBuddyRelationOptRsp(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Accessors shared by GameBuddyGetBuddyRelationReq and its Builder: the two user numbers.
   */
  public interface GameBuddyGetBuddyRelationReqOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 uin = 1;
    boolean hasUin();
    long getUin();

    // optional uint64 to_uin = 2;
    boolean hasToUin();
    long getToUin();
  }
  /**
   * Asks for the relation of uin to to_uin.
   */
  public static final class GameBuddyGetBuddyRelationReq extends
      GeneratedMessageLite
      implements GameBuddyGetBuddyRelationReqOrBuilder {
    // Use GameBuddyGetBuddyRelationReq.newBuilder() to construct.
    private GameBuddyGetBuddyRelationReq(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameBuddyGetBuddyRelationReq(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final GameBuddyGetBuddyRelationReq defaultInstance;
    public static GameBuddyGetBuddyRelationReq getDefaultInstance() {
      return defaultInstance;
    }

    public GameBuddyGetBuddyRelationReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads uin and to_uin; every other tag goes to the unknown fields.
     */
    private GameBuddyGetBuddyRelationReq(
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
            // Tag 8 is field 1, uin.
            case 8: {
              bitField0_ |= 0x00000001;
              uin_ = input.readUInt64();
              break;
            }
            // Tag 16 is field 2, to_uin.
            case 16: {
              bitField0_ |= 0x00000002;
              toUin_ = input.readUInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial query travels with the exception.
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
    public static Parser<GameBuddyGetBuddyRelationReq> PARSER =
        new com.google.protobuf.AbstractParser<GameBuddyGetBuddyRelationReq>() {
      public GameBuddyGetBuddyRelationReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBuddyGetBuddyRelationReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameBuddyGetBuddyRelationReq> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 uin, 0x02 to_uin.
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

    // optional uint64 to_uin = 2;
    public static final int TO_UIN_FIELD_NUMBER = 2;
    private long toUin_;
    public boolean hasToUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getToUin() {
      return toUin_;
    }

    private void initFields() {
      uin_ = 0L;
      toUin_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so only 1 is ever cached.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes uin and then to_uin when present, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, toUin_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Memoised size. With uin 1 and to_uin 2, each field takes 2 bytes, 4 in all.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, toUin_);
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
     * Entry points that go through PARSER.
     */
    public static GameBuddyGetBuddyRelationReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetBuddyRelationReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetBuddyRelationReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetBuddyRelationReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetBuddyRelationReq parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetBuddyRelationReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameBuddyGetBuddyRelationReq parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBuddyGetBuddyRelationReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameBuddyGetBuddyRelationReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetBuddyRelationReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameBuddyGetBuddyRelationReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for the relation query.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBuddyGetBuddyRelationReq, Builder>
        implements GameBuddyGetBuddyRelationReqOrBuilder {
      // Construct using PbGameBuddy.GameBuddyGetBuddyRelationReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns both numbers to 0 and clears their bits.
       */
      public Builder clear() {
        super.clear();
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        toUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GameBuddyGetBuddyRelationReq getDefaultInstanceForType() {
        return GameBuddyGetBuddyRelationReq.getDefaultInstance();
      }

      public GameBuddyGetBuddyRelationReq build() {
        GameBuddyGetBuddyRelationReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values, and only the bits that are set.
       */
      public GameBuddyGetBuddyRelationReq buildPartial() {
        GameBuddyGetBuddyRelationReq result = new GameBuddyGetBuddyRelationReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.toUin_ = toUin_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present fields of other overwrite this builder's; unknown bytes are appended.
       */
      public Builder mergeFrom(GameBuddyGetBuddyRelationReq other) {
        if (other == GameBuddyGetBuddyRelationReq.getDefaultInstance()) return this;
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasToUin()) {
          setToUin(other.getToUin());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges from a stream, keeping the fields read before any parse error.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameBuddyGetBuddyRelationReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameBuddyGetBuddyRelationReq) e.getUnfinishedMessage();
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
       * Querying user's number; any long is accepted.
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

      // optional uint64 to_uin = 2;
      private long toUin_ = 0L;
      public boolean hasToUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getToUin() {
        return toUin_;
      }
      /**
       * Other user's number; any long is accepted.
       */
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
      // Creates the default query at class initialisation.
      defaultInstance = new GameBuddyGetBuddyRelationReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Accessors shared by GameBuddyGetBuddyRelationRsp and its Builder: the head, the relation and a
   * timestamp.
   */
  public interface GameBuddyGetBuddyRelationRspOrBuilder extends
      MessageLiteOrBuilder {

    // optional PbCommon.RspHead rsp_head = 1;
    boolean hasRspHead();
    PbCommon.RspHead getRspHead();

    // optional GameBuddyRelationStatus status = 2;
    boolean hasStatus();
    GameBuddyRelationStatus getStatus();

    // optional uint64 timestamp = 3;
    boolean hasTimestamp();
    long getTimestamp();
  }
  /**
   * The relation asked for, and since when it holds.
   */
  public static final class GameBuddyGetBuddyRelationRsp extends
      GeneratedMessageLite
      implements GameBuddyGetBuddyRelationRspOrBuilder {
    // Use GameBuddyGetBuddyRelationRsp.newBuilder() to construct.
    private GameBuddyGetBuddyRelationRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameBuddyGetBuddyRelationRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final GameBuddyGetBuddyRelationRsp defaultInstance;
    public static GameBuddyGetBuddyRelationRsp getDefaultInstance() {
      return defaultInstance;
    }

    public GameBuddyGetBuddyRelationRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads the head, the relation status and the timestamp.
     */
    private GameBuddyGetBuddyRelationRsp(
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
            // Tag 10 is the head. A repeated head is merged into the earlier one.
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
            // Tag 16 is the relation, 0 to 3. Other numbers go to the unknown fields.
            case 16: {
              int rawValue = input.readEnum();
              GameBuddyRelationStatus value = GameBuddyRelationStatus.valueOf(rawValue);
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000002;
                status_ = value;
              }
              break;
            }
            // Tag 24 is field 3, the timestamp, as a uint64.
            case 24: {
              bitField0_ |= 0x00000004;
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
    public static Parser<GameBuddyGetBuddyRelationRsp> PARSER =
        new com.google.protobuf.AbstractParser<GameBuddyGetBuddyRelationRsp>() {
      public GameBuddyGetBuddyRelationRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBuddyGetBuddyRelationRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameBuddyGetBuddyRelationRsp> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 rsp_head, 0x02 status, 0x04 timestamp.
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

    // optional GameBuddyRelationStatus status = 2;
    public static final int STATUS_FIELD_NUMBER = 2;
    private GameBuddyRelationStatus status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public GameBuddyRelationStatus getStatus() {
      return status_;
    }

    // optional uint64 timestamp = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    /**
     * A uint64 stored in a signed long; 0 when absent.
     */
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    /**
     * Starts from the default head, kRelationNone and 0.
     */
    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      status_ = GameBuddyRelationStatus.kRelationNone;
      timestamp_ = 0L;
    }
    /**
     * The reply is incomplete only when a present head is incomplete. The result is cached as 0 or
     * 1.
     */
    private byte memoizedIsInitialized = -1;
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
     * Writes the head, status and timestamp in that order when present, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, status_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt64(3, timestamp_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Memoised. A timestamp of 1,700,000,000 takes a 5-byte varint plus 1 tag byte.
     */
    private int memoizedSerializedSize = -1;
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
          .computeEnumSize(2, status_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt64Size(3, timestamp_);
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

    public static GameBuddyGetBuddyRelationRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetBuddyRelationRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetBuddyRelationRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetBuddyRelationRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetBuddyRelationRsp parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetBuddyRelationRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameBuddyGetBuddyRelationRsp parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBuddyGetBuddyRelationRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameBuddyGetBuddyRelationRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetBuddyRelationRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameBuddyGetBuddyRelationRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable companion for the relation reply.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBuddyGetBuddyRelationRsp, Builder>
        implements GameBuddyGetBuddyRelationRspOrBuilder {
      // Construct using PbGameBuddy.GameBuddyGetBuddyRelationRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the head, the status and the timestamp and clears all three bits.
       */
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        status_ = GameBuddyRelationStatus.kRelationNone;
        bitField0_ = (bitField0_ & ~0x00000002);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GameBuddyGetBuddyRelationRsp getDefaultInstanceForType() {
        return GameBuddyGetBuddyRelationRsp.getDefaultInstance();
      }

      /**
       * Throws if a present head is incomplete.
       */
      public GameBuddyGetBuddyRelationRsp build() {
        GameBuddyGetBuddyRelationRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the three fields, and only the bits that are set.
       */
      public GameBuddyGetBuddyRelationRsp buildPartial() {
        GameBuddyGetBuddyRelationRsp result = new GameBuddyGetBuddyRelationRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.timestamp_ = timestamp_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merges the head; status and timestamp are overwritten when present in other.
       */
      public Builder mergeFrom(GameBuddyGetBuddyRelationRsp other) {
        if (other == GameBuddyGetBuddyRelationRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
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

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameBuddyGetBuddyRelationRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameBuddyGetBuddyRelationRsp) e.getUnfinishedMessage();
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
       * Merges into an existing non-default head, or stores value when no such head is set.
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

      // optional GameBuddyRelationStatus status = 2;
      private GameBuddyRelationStatus status_ = GameBuddyRelationStatus.kRelationNone;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public GameBuddyRelationStatus getStatus() {
        return status_;
      }
      public Builder setStatus(GameBuddyRelationStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        status_ = value;
        
        return this;
      }
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000002);
        status_ = GameBuddyRelationStatus.kRelationNone;
        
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
       * Stores the timestamp and sets bit 0x04, with no range check.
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
    }

    static {
      // Creates the default reply at class initialisation.
      defaultInstance = new GameBuddyGetBuddyRelationRsp(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Accessors shared by GameBuddyGetBuddyReq and its Builder: the user number and the game_order
   * flag.
   */
  public interface GameBuddyGetBuddyReqOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 uin = 1;
    boolean hasUin();
    long getUin();

    // optional bool game_order = 2;
    boolean hasGameOrder();
    boolean getGameOrder();
  }
  /**
   * Asks for the friend list of uin, optionally ordered by game.
   */
  public static final class GameBuddyGetBuddyReq extends
      GeneratedMessageLite
      implements GameBuddyGetBuddyReqOrBuilder {
    // Use GameBuddyGetBuddyReq.newBuilder() to construct.
    private GameBuddyGetBuddyReq(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameBuddyGetBuddyReq(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final GameBuddyGetBuddyReq defaultInstance;
    public static GameBuddyGetBuddyReq getDefaultInstance() {
      return defaultInstance;
    }

    public GameBuddyGetBuddyReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads uin and the game_order flag.
     */
    private GameBuddyGetBuddyReq(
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
            // Tag 16 is field 2 as a varint bool. readBool treats any non-zero varint as true.
            case 16: {
              bitField0_ |= 0x00000002;
              gameOrder_ = input.readBool();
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
    public static Parser<GameBuddyGetBuddyReq> PARSER =
        new com.google.protobuf.AbstractParser<GameBuddyGetBuddyReq>() {
      public GameBuddyGetBuddyReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBuddyGetBuddyReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameBuddyGetBuddyReq> getParserForType() {
      return PARSER;
    }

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

    // optional bool game_order = 2;
    public static final int GAME_ORDER_FIELD_NUMBER = 2;
    /**
     * false when absent. hasGameOrder separates an explicit false from a missing flag.
     */
    private boolean gameOrder_;
    public boolean hasGameOrder() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getGameOrder() {
      return gameOrder_;
    }

    private void initFields() {
      uin_ = 0L;
      gameOrder_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes uin and then the flag, each only when present.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, gameOrder_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Memoised. When present, the flag costs 2 bytes: a tag byte and a one-byte value.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBoolSize(2, gameOrder_);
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

    public static GameBuddyGetBuddyReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetBuddyReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetBuddyReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetBuddyReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetBuddyReq parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetBuddyReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameBuddyGetBuddyReq parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBuddyGetBuddyReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameBuddyGetBuddyReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetBuddyReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameBuddyGetBuddyReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable companion of the friend-list query.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBuddyGetBuddyReq, Builder>
        implements GameBuddyGetBuddyReqOrBuilder {
      // Construct using PbGameBuddy.GameBuddyGetBuddyReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets uin and the flag and clears both bits.
       */
      public Builder clear() {
        super.clear();
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        gameOrder_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GameBuddyGetBuddyReq getDefaultInstanceForType() {
        return GameBuddyGetBuddyReq.getDefaultInstance();
      }

      public GameBuddyGetBuddyReq build() {
        GameBuddyGetBuddyReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values, and only the bits that are set.
       */
      public GameBuddyGetBuddyReq buildPartial() {
        GameBuddyGetBuddyReq result = new GameBuddyGetBuddyReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.gameOrder_ = gameOrder_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present fields of other overwrite this builder's.
       */
      public Builder mergeFrom(GameBuddyGetBuddyReq other) {
        if (other == GameBuddyGetBuddyReq.getDefaultInstance()) return this;
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasGameOrder()) {
          setGameOrder(other.getGameOrder());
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
        GameBuddyGetBuddyReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameBuddyGetBuddyReq) e.getUnfinishedMessage();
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

      // optional bool game_order = 2;
      private boolean gameOrder_ = false;
      public boolean hasGameOrder() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public boolean getGameOrder() {
        return gameOrder_;
      }
      /**
       * Sets the flag and bit 0x02, so false is then written explicitly.
       */
      public Builder setGameOrder(boolean value) {
        bitField0_ |= 0x00000002;
        gameOrder_ = value;
        
        return this;
      }
      public Builder clearGameOrder() {
        bitField0_ = (bitField0_ & ~0x00000002);
        gameOrder_ = false;
        
        return this;
      }
    }

    static {
      // Creates the default query at class initialisation.
      defaultInstance = new GameBuddyGetBuddyReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Accessors shared by GameBuddyGetBuddyRsp and its Builder: the head and the list of friend
   * entries.
   */
  public interface GameBuddyGetBuddyRspOrBuilder extends
      MessageLiteOrBuilder {

    // optional PbCommon.RspHead rsp_head = 1;
    boolean hasRspHead();
    PbCommon.RspHead getRspHead();

    // repeated GameBuddyInfo buddy_infos = 2;
    java.util.List<GameBuddyInfo>
        getBuddyInfosList();
    int getBuddyInfosCount();
    GameBuddyInfo getBuddyInfos(int index);
  }
  /**
   * The friend list.
   */
  public static final class GameBuddyGetBuddyRsp extends
      GeneratedMessageLite
      implements GameBuddyGetBuddyRspOrBuilder {
    // Use GameBuddyGetBuddyRsp.newBuilder() to construct.
    private GameBuddyGetBuddyRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameBuddyGetBuddyRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final GameBuddyGetBuddyRsp defaultInstance;
    public static GameBuddyGetBuddyRsp getDefaultInstance() {
      return defaultInstance;
    }

    public GameBuddyGetBuddyRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads the head and any number of friend entries. Each tag-18 field adds one entry, in input
     * order.
     */
    private GameBuddyGetBuddyRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x02 of this local records that buddyInfos_ has been replaced by a fresh ArrayList
      // during this parse.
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
            // Tag 10 is the head. A repeated head is merged into the earlier one.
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
            // Tag 18 is one GameBuddyInfo. The first one swaps the shared empty list for a new
            // ArrayList, and later ones append to it.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                buddyInfos_ = new ArrayList<GameBuddyInfo>();
                mutable_bitField0_ |= 0x00000002;
              }
              // readMessage reads the length prefix and parses the element with
              // GameBuddyInfo.PARSER inside that limit.
              buddyInfos_.add(input.readMessage(GameBuddyInfo.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial reply, with the entries read so far, goes with the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // If a list was created, wraps it as unmodifiable so the finished message's list cannot be
        // changed. With no entries it stays the empty list set by initFields.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          buddyInfos_ = Collections.unmodifiableList(buddyInfos_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Stores the unknown bytes even after an error.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<GameBuddyGetBuddyRsp> PARSER =
        new com.google.protobuf.AbstractParser<GameBuddyGetBuddyRsp>() {
      public GameBuddyGetBuddyRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBuddyGetBuddyRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameBuddyGetBuddyRsp> getParserForType() {
      return PARSER;
    }

    /**
     * Only bit 0x01 (rsp_head) is used. The list has no presence bit and is written whenever it
     * has elements.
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

    // repeated GameBuddyInfo buddy_infos = 2;
    public static final int BUDDY_INFOS_FIELD_NUMBER = 2;
    /**
     * Cannot be changed after construction: it is either Collections.emptyList or an unmodifiable
     * wrapper.
     */
    private List<GameBuddyInfo> buddyInfos_;
    /**
     * Returns the unmodifiable list itself, so add or set on it throws
     * UnsupportedOperationException.
     */
    public List<GameBuddyInfo> getBuddyInfosList() {
      return buddyInfos_;
    }
    /**
     * The same list, typed as the read-only interface.
     */
    public List<? extends GameBuddyInfoOrBuilder>
        getBuddyInfosOrBuilderList() {
      return buddyInfos_;
    }
    public int getBuddyInfosCount() {
      return buddyInfos_.size();
    }
    /**
     * An index out of range throws IndexOutOfBoundsException from the list.
     */
    public GameBuddyInfo getBuddyInfos(int index) {
      return buddyInfos_.get(index);
    }
    public GameBuddyInfoOrBuilder getBuddyInfosOrBuilder(
        int index) {
      return buddyInfos_.get(index);
    }

    /**
     * Starts with the default head and the shared empty list.
     */
    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      buddyInfos_ = Collections.emptyList();
    }
    /**
     * Only the head is checked. The entries are GameBuddyInfo, whose check returns true in every
     * case.
     */
    private byte memoizedIsInitialized = -1;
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
     * Writes the head first, then each entry with tag 18 in list order, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rspHead_);
      }
      // Writes one length-prefixed field per entry; an empty list writes nothing.
      for (int i = 0; i < buddyInfos_.size(); i++) {
        output.writeMessage(2, buddyInfos_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Example: entries of 10 and 200 bytes cost (1 + 1 + 10) + (1 + 2 + 200) = 215 bytes, because
     * a length of 200 needs a 2-byte varint.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, rspHead_);
      }
      for (int i = 0; i < buddyInfos_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, buddyInfos_.get(i));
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

    public static GameBuddyGetBuddyRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetBuddyRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetBuddyRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetBuddyRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetBuddyRsp parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetBuddyRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameBuddyGetBuddyRsp parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBuddyGetBuddyRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameBuddyGetBuddyRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetBuddyRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameBuddyGetBuddyRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable companion of the friend-list reply.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBuddyGetBuddyRsp, Builder>
        implements GameBuddyGetBuddyRspOrBuilder {
      // Construct using PbGameBuddy.GameBuddyGetBuddyRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns the head to the default and the list to the shared empty list, clearing both bits.
       * A clear bit 0x02 means the builder does not own the list.
       */
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        buddyInfos_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GameBuddyGetBuddyRsp getDefaultInstanceForType() {
        return GameBuddyGetBuddyRsp.getDefaultInstance();
      }

      /**
       * Throws if a present head is incomplete.
       */
      public GameBuddyGetBuddyRsp build() {
        GameBuddyGetBuddyRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the head and its bit, then hands the list over. If this builder owns a mutable
       * list, it is wrapped as unmodifiable and the ownership bit is cleared, so the next edit
       * copies the list instead of changing the built message.
       */
      public GameBuddyGetBuddyRsp buildPartial() {
        GameBuddyGetBuddyRsp result = new GameBuddyGetBuddyRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        // Reads the builder's own bitField0_ rather than from_bitField0_. This bit means list
        // ownership, not presence, and is not copied to the message.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          buddyInfos_ = Collections.unmodifiableList(buddyInfos_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.buddyInfos_ = buddyInfos_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merges the head when present. Entries of other are appended after this builder's entries;
       * if this builder has none, it takes other's list object as it is, without copying.
       */
      public Builder mergeFrom(GameBuddyGetBuddyRsp other) {
        if (other == GameBuddyGetBuddyRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        if (!other.buddyInfos_.isEmpty()) {
          if (buddyInfos_.isEmpty()) {
            // Adopts other's list and clears the ownership bit, so a later add copies it first and
            // other's list is left alone.
            buddyInfos_ = other.buddyInfos_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            // Makes a private ArrayList before appending, if the builder does not own one yet.
            ensureBuddyInfosIsMutable();
            buddyInfos_.addAll(other.buddyInfos_);
          }
          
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
       * Merges from a stream, keeping the entries read before any parse error.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameBuddyGetBuddyRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameBuddyGetBuddyRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits: 0x01 is rsp_head presence; 0x02 means buddyInfos_ is a private ArrayList that may be
       * changed in place.
       */
      private int bitField0_;

      // optional PbCommon.RspHead rsp_head = 1;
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

      // repeated GameBuddyInfo buddy_infos = 2;
      private List<GameBuddyInfo> buddyInfos_ =
        Collections.emptyList();
      /**
       * Copy-on-write step. When bit 0x02 is clear, replaces the list with an ArrayList copy and
       * sets the bit. Every method here that changes the list calls this first.
       */
      private void ensureBuddyInfosIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          buddyInfos_ = new ArrayList<GameBuddyInfo>(buddyInfos_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * A read-only view of the current list object. It reflects changes made in place, but not a
       * later copy made by ensureBuddyInfosIsMutable.
       */
      public List<GameBuddyInfo> getBuddyInfosList() {
        return Collections.unmodifiableList(buddyInfos_);
      }
      public int getBuddyInfosCount() {
        return buddyInfos_.size();
      }
      public GameBuddyInfo getBuddyInfos(int index) {
        return buddyInfos_.get(index);
      }
      /**
       * Replaces the entry at index. Null is rejected before the list is copied.
       */
      public Builder setBuddyInfos(
          int index, GameBuddyInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBuddyInfosIsMutable();
        buddyInfos_.set(index, value);

        return this;
      }
      /**
       * Builds the given entry builder now and stores the result at index.
       */
      public Builder setBuddyInfos(
          int index, GameBuddyInfo.Builder builderForValue) {
        ensureBuddyInfosIsMutable();
        buddyInfos_.set(index, builderForValue.build());

        return this;
      }
      /**
       * Appends one entry; null is rejected.
       */
      public Builder addBuddyInfos(GameBuddyInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBuddyInfosIsMutable();
        buddyInfos_.add(value);

        return this;
      }
      public Builder addBuddyInfos(
          GameBuddyInfo.Builder builderForValue) {
        ensureBuddyInfosIsMutable();
        buddyInfos_.add(builderForValue.build());

        return this;
      }
      /**
       * Makes the list private, then appends every value in iteration order through the library
       * helper.
       */
      public Builder addAllBuddyInfos(
          Iterable<? extends GameBuddyInfo> values) {
        ensureBuddyInfosIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, buddyInfos_);

        return this;
      }
      /**
       * Drops all entries by going back to the shared empty list, without making a copy.
       */
      public Builder clearBuddyInfos() {
        buddyInfos_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      /**
       * Removes the entry at index. The entries after it move down by one.
       */
      public Builder removeBuddyInfos(int index) {
        ensureBuddyInfosIsMutable();
        buddyInfos_.remove(index);

        return this;
      }
    }

    static {
      // Creates the default reply at class initialisation.
      defaultInstance = new GameBuddyGetBuddyRsp(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Accessors shared by GameBuddyGetApplyInfoReq and its Builder: user, list type, the is_all flag
   * and a status filter.
   */
  public interface GameBuddyGetApplyInfoReqOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 uin = 1;
    boolean hasUin();
    long getUin();

    // optional GameBuddyApplyInfoType type = 2;
    boolean hasType();
    GameBuddyApplyInfoType getType();

    // optional bool is_all = 3;
    boolean hasIsAll();
    boolean getIsAll();

    // optional GameBuddyApplyStatus status = 4;
    boolean hasStatus();
    GameBuddyApplyStatus getStatus();
  }
  /**
   * Asks for the friend requests of uin of the given type, all or only those with the given
   * status.
   */
  public static final class GameBuddyGetApplyInfoReq extends
      GeneratedMessageLite
      implements GameBuddyGetApplyInfoReqOrBuilder {
    // Use GameBuddyGetApplyInfoReq.newBuilder() to construct.
    private GameBuddyGetApplyInfoReq(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameBuddyGetApplyInfoReq(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final GameBuddyGetApplyInfoReq defaultInstance;
    public static GameBuddyGetApplyInfoReq getDefaultInstance() {
      return defaultInstance;
    }

    public GameBuddyGetApplyInfoReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads uin, the list type, the is_all flag and the status filter.
     */
    private GameBuddyGetApplyInfoReq(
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
            // Tag 16 is field 2, the type. Only 1 (kRecv) is accepted; any other number goes to
            // the unknown fields and hasType stays false.
            case 16: {
              int rawValue = input.readEnum();
              GameBuddyApplyInfoType value = GameBuddyApplyInfoType.valueOf(rawValue);
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000002;
                type_ = value;
              }
              break;
            }
            // Tag 24 is the field 3 flag. Any non-zero varint reads as true.
            case 24: {
              bitField0_ |= 0x00000004;
              isAll_ = input.readBool();
              break;
            }
            // Tag 32 is field 4, a status from 0 to 3.
            case 32: {
              int rawValue = input.readEnum();
              GameBuddyApplyStatus value = GameBuddyApplyStatus.valueOf(rawValue);
              // An unknown status number is kept raw, and status_ stays kStatusNone with its bit
              // clear.
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000008;
                status_ = value;
              }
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
    public static Parser<GameBuddyGetApplyInfoReq> PARSER =
        new com.google.protobuf.AbstractParser<GameBuddyGetApplyInfoReq>() {
      public GameBuddyGetApplyInfoReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBuddyGetApplyInfoReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameBuddyGetApplyInfoReq> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 uin, 0x02 type, 0x04 is_all, 0x08 status.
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

    // optional GameBuddyApplyInfoType type = 2;
    public static final int TYPE_FIELD_NUMBER = 2;
    /**
     * Defaults to kRecv, the enum's only constant.
     */
    private GameBuddyApplyInfoType type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public GameBuddyApplyInfoType getType() {
      return type_;
    }

    // optional bool is_all = 3;
    public static final int IS_ALL_FIELD_NUMBER = 3;
    private boolean isAll_;
    public boolean hasIsAll() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getIsAll() {
      return isAll_;
    }

    // optional GameBuddyApplyStatus status = 4;
    public static final int STATUS_FIELD_NUMBER = 4;
    private GameBuddyApplyStatus status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public GameBuddyApplyStatus getStatus() {
      return status_;
    }

    /**
     * Starts with uin 0, kRecv, false and kStatusNone.
     */
    private void initFields() {
      uin_ = 0L;
      type_ = GameBuddyApplyInfoType.kRecv;
      isAll_ = false;
      status_ = GameBuddyApplyStatus.kStatusNone;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the four fields in number order when present, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, type_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, isAll_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, status_.getNumber());
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Example with uin 5, type kRecv, is_all true and status kStatusAccept: four fields of 2 bytes
     * each, 8 bytes.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeEnumSize(2, type_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBoolSize(3, isAll_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeEnumSize(4, status_.getNumber());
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

    public static GameBuddyGetApplyInfoReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetApplyInfoReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetApplyInfoReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetApplyInfoReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetApplyInfoReq parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetApplyInfoReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameBuddyGetApplyInfoReq parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBuddyGetApplyInfoReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameBuddyGetApplyInfoReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetApplyInfoReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameBuddyGetApplyInfoReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable companion of the friend-request query.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBuddyGetApplyInfoReq, Builder>
        implements GameBuddyGetApplyInfoReqOrBuilder {
      // Construct using PbGameBuddy.GameBuddyGetApplyInfoReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all four fields and clears their bits.
       */
      public Builder clear() {
        super.clear();
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = GameBuddyApplyInfoType.kRecv;
        bitField0_ = (bitField0_ & ~0x00000002);
        isAll_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        status_ = GameBuddyApplyStatus.kStatusNone;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GameBuddyGetApplyInfoReq getDefaultInstanceForType() {
        return GameBuddyGetApplyInfoReq.getDefaultInstance();
      }

      public GameBuddyGetApplyInfoReq build() {
        GameBuddyGetApplyInfoReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the four values, and only the bits that are set.
       */
      public GameBuddyGetApplyInfoReq buildPartial() {
        GameBuddyGetApplyInfoReq result = new GameBuddyGetApplyInfoReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.isAll_ = isAll_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.status_ = status_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present fields of other overwrite this builder's.
       */
      public Builder mergeFrom(GameBuddyGetApplyInfoReq other) {
        if (other == GameBuddyGetApplyInfoReq.getDefaultInstance()) return this;
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasIsAll()) {
          setIsAll(other.getIsAll());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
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
        GameBuddyGetApplyInfoReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameBuddyGetApplyInfoReq) e.getUnfinishedMessage();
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

      // optional GameBuddyApplyInfoType type = 2;
      private GameBuddyApplyInfoType type_ = GameBuddyApplyInfoType.kRecv;
      public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public GameBuddyApplyInfoType getType() {
        return type_;
      }
      /**
       * Rejects null. With kRecv as the only constant, this mainly marks the type as present.
       */
      public Builder setType(GameBuddyApplyInfoType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        type_ = value;
        
        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = GameBuddyApplyInfoType.kRecv;
        
        return this;
      }

      // optional bool is_all = 3;
      private boolean isAll_ = false;
      public boolean hasIsAll() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getIsAll() {
        return isAll_;
      }
      /**
       * Sets the flag and bit 0x04, so false is then written explicitly.
       */
      public Builder setIsAll(boolean value) {
        bitField0_ |= 0x00000004;
        isAll_ = value;
        
        return this;
      }
      public Builder clearIsAll() {
        bitField0_ = (bitField0_ & ~0x00000004);
        isAll_ = false;
        
        return this;
      }

      // optional GameBuddyApplyStatus status = 4;
      private GameBuddyApplyStatus status_ = GameBuddyApplyStatus.kStatusNone;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public GameBuddyApplyStatus getStatus() {
        return status_;
      }
      /**
       * Rejects null, then sets the status filter and bit 0x08.
       */
      public Builder setStatus(GameBuddyApplyStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        status_ = value;
        
        return this;
      }
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000008);
        status_ = GameBuddyApplyStatus.kStatusNone;
        
        return this;
      }
    }

    static {
      // Creates the default query at class initialisation.
      defaultInstance = new GameBuddyGetApplyInfoReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Accessors shared by GameBuddyGetApplyInfoRsp and its Builder: the head and the friend-request
   * entries.
   */
  public interface GameBuddyGetApplyInfoRspOrBuilder extends
      MessageLiteOrBuilder {

    // optional PbCommon.RspHead rsp_head = 1;
    boolean hasRspHead();
    PbCommon.RspHead getRspHead();

    // repeated GameBuddyApplyInfo apply_infos = 2;
    java.util.List<GameBuddyApplyInfo>
        getApplyInfosList();
    int getApplyInfosCount();
    GameBuddyApplyInfo getApplyInfos(int index);
  }
  /**
   * The friend requests.
   */
  public static final class GameBuddyGetApplyInfoRsp extends
      GeneratedMessageLite
      implements GameBuddyGetApplyInfoRspOrBuilder {
    // Use GameBuddyGetApplyInfoRsp.newBuilder() to construct.
    private GameBuddyGetApplyInfoRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameBuddyGetApplyInfoRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final GameBuddyGetApplyInfoRsp defaultInstance;
    public static GameBuddyGetApplyInfoRsp getDefaultInstance() {
      return defaultInstance;
    }

    public GameBuddyGetApplyInfoRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads the head and the list of friend-request entries.
     */
    private GameBuddyGetApplyInfoRsp(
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
            // Tag 10 is the head. A repeated head is merged into the earlier one.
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
            // Tag 18 appends one GameBuddyApplyInfo. The list is created at the first one.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                applyInfos_ = new ArrayList<GameBuddyApplyInfo>();
                mutable_bitField0_ |= 0x00000002;
              }
              applyInfos_.add(input.readMessage(GameBuddyApplyInfo.PARSER, extensionRegistry));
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
        // Freezes the parsed list as unmodifiable, if one was created.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          applyInfos_ = Collections.unmodifiableList(applyInfos_);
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
    public static Parser<GameBuddyGetApplyInfoRsp> PARSER =
        new com.google.protobuf.AbstractParser<GameBuddyGetApplyInfoRsp>() {
      public GameBuddyGetApplyInfoRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBuddyGetApplyInfoRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameBuddyGetApplyInfoRsp> getParserForType() {
      return PARSER;
    }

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

    // repeated GameBuddyApplyInfo apply_infos = 2;
    public static final int APPLY_INFOS_FIELD_NUMBER = 2;
    /**
     * Either the empty list or an unmodifiable wrapper around the parsed or built entries.
     */
    private List<GameBuddyApplyInfo> applyInfos_;
    /**
     * Returns the unmodifiable list; changes have to go through a Builder.
     */
    public List<GameBuddyApplyInfo> getApplyInfosList() {
      return applyInfos_;
    }
    public List<? extends GameBuddyApplyInfoOrBuilder>
        getApplyInfosOrBuilderList() {
      return applyInfos_;
    }
    public int getApplyInfosCount() {
      return applyInfos_.size();
    }
    public GameBuddyApplyInfo getApplyInfos(int index) {
      return applyInfos_.get(index);
    }
    public GameBuddyApplyInfoOrBuilder getApplyInfosOrBuilder(
        int index) {
      return applyInfos_.get(index);
    }

    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      applyInfos_ = Collections.emptyList();
    }
    /**
     * Only a present, incomplete head makes the reply incomplete.
     */
    private byte memoizedIsInitialized = -1;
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
     * Writes the head, then one tag-18 field per entry, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rspHead_);
      }
      for (int i = 0; i < applyInfos_.size(); i++) {
        output.writeMessage(2, applyInfos_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Example: three entries of 30 bytes each add 3 × (1 + 1 + 30) = 96 bytes.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, rspHead_);
      }
      for (int i = 0; i < applyInfos_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, applyInfos_.get(i));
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

    public static GameBuddyGetApplyInfoRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetApplyInfoRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetApplyInfoRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetApplyInfoRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetApplyInfoRsp parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetApplyInfoRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameBuddyGetApplyInfoRsp parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBuddyGetApplyInfoRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameBuddyGetApplyInfoRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetApplyInfoRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameBuddyGetApplyInfoRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable companion of the friend-request reply. It uses the same copy-on-write list as the
     * friend-list reply.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBuddyGetApplyInfoRsp, Builder>
        implements GameBuddyGetApplyInfoRspOrBuilder {
      // Construct using PbGameBuddy.GameBuddyGetApplyInfoRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns to the default head and the shared empty list, clearing both bits.
       */
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        applyInfos_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GameBuddyGetApplyInfoRsp getDefaultInstanceForType() {
        return GameBuddyGetApplyInfoRsp.getDefaultInstance();
      }

      public GameBuddyGetApplyInfoRsp build() {
        GameBuddyGetApplyInfoRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the head, then hands the list to the message and gives up ownership of it.
       */
      public GameBuddyGetApplyInfoRsp buildPartial() {
        GameBuddyGetApplyInfoRsp result = new GameBuddyGetApplyInfoRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        // A set ownership bit means the builder's ArrayList is wrapped before being shared, and
        // the bit is cleared so the next edit copies it.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          applyInfos_ = Collections.unmodifiableList(applyInfos_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.applyInfos_ = applyInfos_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merges the head when present and appends other's entries after this builder's entries.
       */
      public Builder mergeFrom(GameBuddyGetApplyInfoRsp other) {
        if (other == GameBuddyGetApplyInfoRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        if (!other.applyInfos_.isEmpty()) {
          if (applyInfos_.isEmpty()) {
            // With an empty list here, takes other's list object and marks it as not owned.
            applyInfos_ = other.applyInfos_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureApplyInfosIsMutable();
            applyInfos_.addAll(other.applyInfos_);
          }
          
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

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameBuddyGetApplyInfoRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameBuddyGetApplyInfoRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits: 0x01 is rsp_head presence; 0x02 means applyInfos_ is a private ArrayList.
       */
      private int bitField0_;

      // optional PbCommon.RspHead rsp_head = 1;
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

      // repeated GameBuddyApplyInfo apply_infos = 2;
      private List<GameBuddyApplyInfo> applyInfos_ =
        Collections.emptyList();
      /**
       * Copies the list into a new ArrayList unless this builder already owns one.
       */
      private void ensureApplyInfosIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          applyInfos_ = new ArrayList<GameBuddyApplyInfo>(applyInfos_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Read-only view of the current list object.
       */
      public List<GameBuddyApplyInfo> getApplyInfosList() {
        return Collections.unmodifiableList(applyInfos_);
      }
      public int getApplyInfosCount() {
        return applyInfos_.size();
      }
      public GameBuddyApplyInfo getApplyInfos(int index) {
        return applyInfos_.get(index);
      }
      /**
       * Replaces the entry at index; null is rejected.
       */
      public Builder setApplyInfos(
          int index, GameBuddyApplyInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureApplyInfosIsMutable();
        applyInfos_.set(index, value);

        return this;
      }
      public Builder setApplyInfos(
          int index, GameBuddyApplyInfo.Builder builderForValue) {
        ensureApplyInfosIsMutable();
        applyInfos_.set(index, builderForValue.build());

        return this;
      }
      /**
       * Appends one entry; null is rejected.
       */
      public Builder addApplyInfos(GameBuddyApplyInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureApplyInfosIsMutable();
        applyInfos_.add(value);

        return this;
      }
      public Builder addApplyInfos(
          GameBuddyApplyInfo.Builder builderForValue) {
        ensureApplyInfosIsMutable();
        applyInfos_.add(builderForValue.build());

        return this;
      }
      /**
       * Appends all values in iteration order after making the list private.
       */
      public Builder addAllApplyInfos(
          Iterable<? extends GameBuddyApplyInfo> values) {
        ensureApplyInfosIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, applyInfos_);

        return this;
      }
      /**
       * Goes back to the shared empty list without copying.
       */
      public Builder clearApplyInfos() {
        applyInfos_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      /**
       * Removes the entry at index; later entries move down by one.
       */
      public Builder removeApplyInfos(int index) {
        ensureApplyInfosIsMutable();
        applyInfos_.remove(index);

        return this;
      }
    }

    static {
      // Creates the default reply at class initialisation.
      defaultInstance = new GameBuddyGetApplyInfoRsp(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Accessor shared by GameBuddyGetBuddyGameStatusReq and its Builder: the single user number.
   */
  public interface GameBuddyGetBuddyGameStatusReqOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 uin = 1;
    boolean hasUin();
    long getUin();
  }
  /**
   * Asks what game uin is playing.
   */
  public static final class GameBuddyGetBuddyGameStatusReq extends
      GeneratedMessageLite
      implements GameBuddyGetBuddyGameStatusReqOrBuilder {
    // Use GameBuddyGetBuddyGameStatusReq.newBuilder() to construct.
    private GameBuddyGetBuddyGameStatusReq(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameBuddyGetBuddyGameStatusReq(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final GameBuddyGetBuddyGameStatusReq defaultInstance;
    public static GameBuddyGetBuddyGameStatusReq getDefaultInstance() {
      return defaultInstance;
    }

    public GameBuddyGetBuddyGameStatusReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads a single uin; everything else goes to the unknown fields.
     */
    private GameBuddyGetBuddyGameStatusReq(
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
            // Tag 8 is field 1, uin.
            case 8: {
              bitField0_ |= 0x00000001;
              uin_ = input.readUInt64();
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
    public static Parser<GameBuddyGetBuddyGameStatusReq> PARSER =
        new com.google.protobuf.AbstractParser<GameBuddyGetBuddyGameStatusReq>() {
      public GameBuddyGetBuddyGameStatusReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBuddyGetBuddyGameStatusReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameBuddyGetBuddyGameStatusReq> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bit 0x01 for uin.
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

    private void initFields() {
      uin_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes uin when present. With uin unset, the message consists only of its unknown bytes and
     * may be empty.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, uin_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Example: uin 1 gives 2 bytes; an empty message gives 0.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, uin_);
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

    public static GameBuddyGetBuddyGameStatusReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetBuddyGameStatusReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetBuddyGameStatusReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetBuddyGameStatusReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetBuddyGameStatusReq parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetBuddyGameStatusReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameBuddyGetBuddyGameStatusReq parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBuddyGetBuddyGameStatusReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameBuddyGetBuddyGameStatusReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetBuddyGameStatusReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameBuddyGetBuddyGameStatusReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable companion of the game-status query.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBuddyGetBuddyGameStatusReq, Builder>
        implements GameBuddyGetBuddyGameStatusReqOrBuilder {
      // Construct using PbGameBuddy.GameBuddyGetBuddyGameStatusReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets uin to 0 and clears its bit.
       */
      public Builder clear() {
        super.clear();
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GameBuddyGetBuddyGameStatusReq getDefaultInstanceForType() {
        return GameBuddyGetBuddyGameStatusReq.getDefaultInstance();
      }

      public GameBuddyGetBuddyGameStatusReq build() {
        GameBuddyGetBuddyGameStatusReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies uin, and its bit if set.
       */
      public GameBuddyGetBuddyGameStatusReq buildPartial() {
        GameBuddyGetBuddyGameStatusReq result = new GameBuddyGetBuddyGameStatusReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Takes other's uin when present.
       */
      public Builder mergeFrom(GameBuddyGetBuddyGameStatusReq other) {
        if (other == GameBuddyGetBuddyGameStatusReq.getDefaultInstance()) return this;
        if (other.hasUin()) {
          setUin(other.getUin());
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
        GameBuddyGetBuddyGameStatusReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameBuddyGetBuddyGameStatusReq) e.getUnfinishedMessage();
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
       * Stores uin and sets bit 0x01; any long is accepted.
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
    }

    static {
      // Creates the default query at class initialisation.
      defaultInstance = new GameBuddyGetBuddyGameStatusReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Accessors shared by GameBuddyGetBuddyGameStatusRsp and its Builder: the head and one friend
   * entry.
   */
  public interface GameBuddyGetBuddyGameStatusRspOrBuilder extends
      MessageLiteOrBuilder {

    // optional PbCommon.RspHead rsp_head = 1;
    boolean hasRspHead();
    PbCommon.RspHead getRspHead();

    // optional GameBuddyInfo buddy_info = 2;
    boolean hasBuddyInfo();
    GameBuddyInfo getBuddyInfo();
  }
  /**
   * The game status of a user, as a friend entry.
   */
  public static final class GameBuddyGetBuddyGameStatusRsp extends
      GeneratedMessageLite
      implements GameBuddyGetBuddyGameStatusRspOrBuilder {
    // Use GameBuddyGetBuddyGameStatusRsp.newBuilder() to construct.
    private GameBuddyGetBuddyGameStatusRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameBuddyGetBuddyGameStatusRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final GameBuddyGetBuddyGameStatusRsp defaultInstance;
    public static GameBuddyGetBuddyGameStatusRsp getDefaultInstance() {
      return defaultInstance;
    }

    public GameBuddyGetBuddyGameStatusRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads the head and a single GameBuddyInfo.
     */
    private GameBuddyGetBuddyGameStatusRsp(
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
            // Tag 10 is the head. A repeated head is merged into the earlier one.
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
            // Tag 18 is field 2, a nested GameBuddyInfo. A second occurrence is merged into the
            // first field by field, so present fields of the later one win.
            case 18: {
              GameBuddyInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = buddyInfo_.toBuilder();
              }
              // Parses the entry inside its length limit with GameBuddyInfo.PARSER.
              buddyInfo_ = input.readMessage(GameBuddyInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(buddyInfo_);
                buddyInfo_ = subBuilder.buildPartial();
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
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<GameBuddyGetBuddyGameStatusRsp> PARSER =
        new com.google.protobuf.AbstractParser<GameBuddyGetBuddyGameStatusRsp>() {
      public GameBuddyGetBuddyGameStatusRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBuddyGetBuddyGameStatusRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameBuddyGetBuddyGameStatusRsp> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 rsp_head, 0x02 buddy_info.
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

    // optional GameBuddyInfo buddy_info = 2;
    public static final int BUDDY_INFO_FIELD_NUMBER = 2;
    /**
     * GameBuddyInfo's default instance when absent.
     */
    private GameBuddyInfo buddyInfo_;
    public boolean hasBuddyInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public GameBuddyInfo getBuddyInfo() {
      return buddyInfo_;
    }

    /**
     * Starts with both nested messages set to their default instances.
     */
    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      buddyInfo_ = GameBuddyInfo.getDefaultInstance();
    }
    /**
     * Only the head can make the reply incomplete. GameBuddyInfo's own check returns true in every
     * case, so it is not consulted.
     */
    private byte memoizedIsInitialized = -1;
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
     * Writes the head and then the entry as length-prefixed nested messages, then the unknown
     * bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, buddyInfo_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Memoised. Each present nested message adds its tag, its length varint and its own memoised
     * size.
     */
    private int memoizedSerializedSize = -1;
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
          .computeMessageSize(2, buddyInfo_);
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

    public static GameBuddyGetBuddyGameStatusRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetBuddyGameStatusRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetBuddyGameStatusRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGetBuddyGameStatusRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGetBuddyGameStatusRsp parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetBuddyGameStatusRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameBuddyGetBuddyGameStatusRsp parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBuddyGetBuddyGameStatusRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameBuddyGetBuddyGameStatusRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGetBuddyGameStatusRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameBuddyGetBuddyGameStatusRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable companion of the game-status reply.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBuddyGetBuddyGameStatusRsp, Builder>
        implements GameBuddyGetBuddyGameStatusRspOrBuilder {
      // Construct using PbGameBuddy.GameBuddyGetBuddyGameStatusRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns both nested messages to their defaults and clears both bits.
       */
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        buddyInfo_ = GameBuddyInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GameBuddyGetBuddyGameStatusRsp getDefaultInstanceForType() {
        return GameBuddyGetBuddyGameStatusRsp.getDefaultInstance();
      }

      /**
       * Throws if a present head is incomplete.
       */
      public GameBuddyGetBuddyGameStatusRsp build() {
        GameBuddyGetBuddyGameStatusRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both references, and only the bits that are set.
       */
      public GameBuddyGetBuddyGameStatusRsp buildPartial() {
        GameBuddyGetBuddyGameStatusRsp result = new GameBuddyGetBuddyGameStatusRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.buddyInfo_ = buddyInfo_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merges both the head and the entry from other when present, rather than replacing them.
       */
      public Builder mergeFrom(GameBuddyGetBuddyGameStatusRsp other) {
        if (other == GameBuddyGetBuddyGameStatusRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        if (other.hasBuddyInfo()) {
          mergeBuddyInfo(other.getBuddyInfo());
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

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameBuddyGetBuddyGameStatusRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameBuddyGetBuddyGameStatusRsp) e.getUnfinishedMessage();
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

      // optional GameBuddyInfo buddy_info = 2;
      private GameBuddyInfo buddyInfo_ = GameBuddyInfo.getDefaultInstance();
      public boolean hasBuddyInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public GameBuddyInfo getBuddyInfo() {
        return buddyInfo_;
      }
      /**
       * Replaces the entry; null is rejected.
       */
      public Builder setBuddyInfo(GameBuddyInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        buddyInfo_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Builds the given entry builder now, so later edits to that builder are not seen here.
       */
      public Builder setBuddyInfo(
          GameBuddyInfo.Builder builderForValue) {
        buddyInfo_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * If a non-default entry is already present, merges value into a copy through
       * GameBuddyInfo.Builder.mergeFrom, so fields present in value overwrite and the others are
       * kept; otherwise stores value. For example, an entry with uin 7 merged with one holding
       * only gameid 3 gives uin 7 and gameid 3.
       */
      public Builder mergeBuddyInfo(GameBuddyInfo value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            buddyInfo_ != GameBuddyInfo.getDefaultInstance()) {
          buddyInfo_ =
            GameBuddyInfo.newBuilder(buddyInfo_).mergeFrom(value).buildPartial();
        } else {
          buddyInfo_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Returns the entry to the default instance and clears bit 0x02.
       */
      public Builder clearBuddyInfo() {
        buddyInfo_ = GameBuddyInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
    }

    static {
      // Creates the default reply at class initialisation.
      defaultInstance = new GameBuddyGetBuddyGameStatusRsp(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Accessors shared by GameBuddyGameInviteReq and its Builder: sender, target, game and room.
   */
  public interface GameBuddyGameInviteReqOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 uin = 1;
    boolean hasUin();
    long getUin();

    // optional uint64 to_uin = 2;
    boolean hasToUin();
    long getToUin();

    // optional uint32 gameid = 3;
    boolean hasGameid();
    int getGameid();

    // optional uint64 roomid = 4;
    boolean hasRoomid();
    long getRoomid();
  }
  /**
   * Invites to_uin to the game room roomid.
   */
  public static final class GameBuddyGameInviteReq extends
      GeneratedMessageLite
      implements GameBuddyGameInviteReqOrBuilder {
    // Use GameBuddyGameInviteReq.newBuilder() to construct.
    private GameBuddyGameInviteReq(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameBuddyGameInviteReq(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final GameBuddyGameInviteReq defaultInstance;
    public static GameBuddyGameInviteReq getDefaultInstance() {
      return defaultInstance;
    }

    public GameBuddyGameInviteReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads the four invite fields; later occurrences replace earlier ones.
     */
    private GameBuddyGameInviteReq(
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
              toUin_ = input.readUInt64();
              break;
            }
            // Tag 24 is field 3, gameid, read as a uint32 into an int. For example, 3000000000
            // reads back as -1294967296.
            case 24: {
              bitField0_ |= 0x00000004;
              gameid_ = input.readUInt32();
              break;
            }
            // Tag 32 is field 4, roomid, as a uint64.
            case 32: {
              bitField0_ |= 0x00000008;
              roomid_ = input.readUInt64();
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
    public static Parser<GameBuddyGameInviteReq> PARSER =
        new com.google.protobuf.AbstractParser<GameBuddyGameInviteReq>() {
      public GameBuddyGameInviteReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBuddyGameInviteReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameBuddyGameInviteReq> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 uin, 0x02 to_uin, 0x04 gameid, 0x08 roomid.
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

    // optional uint64 to_uin = 2;
    public static final int TO_UIN_FIELD_NUMBER = 2;
    private long toUin_;
    public boolean hasToUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getToUin() {
      return toUin_;
    }

    // optional uint32 gameid = 3;
    public static final int GAMEID_FIELD_NUMBER = 3;
    /**
     * A 32-bit int here, while GameBuddyInfo keeps gameid as a long.
     */
    private int gameid_;
    public boolean hasGameid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getGameid() {
      return gameid_;
    }

    // optional uint64 roomid = 4;
    public static final int ROOMID_FIELD_NUMBER = 4;
    private long roomid_;
    public boolean hasRoomid() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getRoomid() {
      return roomid_;
    }

    /**
     * All four fields start at 0.
     */
    private void initFields() {
      uin_ = 0L;
      toUin_ = 0L;
      gameid_ = 0;
      roomid_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the four fields in number order when present, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, toUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, gameid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt64(4, roomid_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Example: uin 1, to_uin 2, gameid 10 and roomid 300 take 2 + 2 + 2 + 3 = 9 bytes.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, uin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, toUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, gameid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt64Size(4, roomid_);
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

    public static GameBuddyGameInviteReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGameInviteReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGameInviteReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGameInviteReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGameInviteReq parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGameInviteReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameBuddyGameInviteReq parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBuddyGameInviteReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameBuddyGameInviteReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGameInviteReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameBuddyGameInviteReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable companion of the invite request.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBuddyGameInviteReq, Builder>
        implements GameBuddyGameInviteReqOrBuilder {
      // Construct using PbGameBuddy.GameBuddyGameInviteReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns all four fields to 0 and clears their bits.
       */
      public Builder clear() {
        super.clear();
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        toUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        gameid_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        roomid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GameBuddyGameInviteReq getDefaultInstanceForType() {
        return GameBuddyGameInviteReq.getDefaultInstance();
      }

      public GameBuddyGameInviteReq build() {
        GameBuddyGameInviteReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the four values, and only the bits that are set.
       */
      public GameBuddyGameInviteReq buildPartial() {
        GameBuddyGameInviteReq result = new GameBuddyGameInviteReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.toUin_ = toUin_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.gameid_ = gameid_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.roomid_ = roomid_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present fields of other overwrite this builder's.
       */
      public Builder mergeFrom(GameBuddyGameInviteReq other) {
        if (other == GameBuddyGameInviteReq.getDefaultInstance()) return this;
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasToUin()) {
          setToUin(other.getToUin());
        }
        if (other.hasGameid()) {
          setGameid(other.getGameid());
        }
        if (other.hasRoomid()) {
          setRoomid(other.getRoomid());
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
        GameBuddyGameInviteReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameBuddyGameInviteReq) e.getUnfinishedMessage();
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

      // optional uint64 to_uin = 2;
      private long toUin_ = 0L;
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

      // optional uint32 gameid = 3;
      private int gameid_ = 0;
      public boolean hasGameid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getGameid() {
        return gameid_;
      }
      /**
       * Accepts any int. Negative values are sent as the matching unsigned 32-bit number; for
       * example, -1 is sent as 4294967295.
       */
      public Builder setGameid(int value) {
        bitField0_ |= 0x00000004;
        gameid_ = value;
        
        return this;
      }
      public Builder clearGameid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        gameid_ = 0;
        
        return this;
      }

      // optional uint64 roomid = 4;
      private long roomid_ = 0L;
      public boolean hasRoomid() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getRoomid() {
        return roomid_;
      }
      /**
       * Sets roomid and bit 0x08. An explicit 0 is written.
       */
      public Builder setRoomid(long value) {
        bitField0_ |= 0x00000008;
        roomid_ = value;
        
        return this;
      }
      public Builder clearRoomid() {
        bitField0_ = (bitField0_ & ~0x00000008);
        roomid_ = 0L;
        
        return this;
      }
    }

    static {
      // Creates the default request at class initialisation.
      defaultInstance = new GameBuddyGameInviteReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Accessor shared by GameBuddyGameInviteRsp and its Builder: only the head.
   */
  public interface GameBuddyGameInviteRspOrBuilder extends
      MessageLiteOrBuilder {

    // optional PbCommon.RspHead rsp_head = 1;
    boolean hasRspHead();
    PbCommon.RspHead getRspHead();
  }
  /**
   * Reply to a game invite.
   */
  public static final class GameBuddyGameInviteRsp extends
      GeneratedMessageLite
      implements GameBuddyGameInviteRspOrBuilder {
    // Use GameBuddyGameInviteRsp.newBuilder() to construct.
    private GameBuddyGameInviteRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameBuddyGameInviteRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final GameBuddyGameInviteRsp defaultInstance;
    public static GameBuddyGameInviteRsp getDefaultInstance() {
      return defaultInstance;
    }

    public GameBuddyGameInviteRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads only the head; every other tag goes to the unknown fields.
     */
    private GameBuddyGameInviteRsp(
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
            // Tag 10 is the head. A repeated head is merged into the earlier one.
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
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<GameBuddyGameInviteRsp> PARSER =
        new com.google.protobuf.AbstractParser<GameBuddyGameInviteRsp>() {
      public GameBuddyGameInviteRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameBuddyGameInviteRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameBuddyGameInviteRsp> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional PbCommon.RspHead rsp_head = 1;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    /**
     * Non-null; RspHead's default instance when absent.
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
     * The reply is incomplete only when a present head is incomplete. The answer is cached.
     */
    private byte memoizedIsInitialized = -1;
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
     * Writes the head when present, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rspHead_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Memoised. Without a head or unknown bytes the size is 0.
     */
    private int memoizedSerializedSize = -1;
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

    public static GameBuddyGameInviteRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGameInviteRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGameInviteRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameBuddyGameInviteRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameBuddyGameInviteRsp parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGameInviteRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameBuddyGameInviteRsp parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameBuddyGameInviteRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameBuddyGameInviteRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameBuddyGameInviteRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameBuddyGameInviteRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable companion of the invite reply.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameBuddyGameInviteRsp, Builder>
        implements GameBuddyGameInviteRspOrBuilder {
      // Construct using PbGameBuddy.GameBuddyGameInviteRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns the head to its default and clears its bit.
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

      public GameBuddyGameInviteRsp getDefaultInstanceForType() {
        return GameBuddyGameInviteRsp.getDefaultInstance();
      }

      /**
       * Throws if a present head is incomplete.
       */
      public GameBuddyGameInviteRsp build() {
        GameBuddyGameInviteRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the head, and its bit if set.
       */
      public GameBuddyGameInviteRsp buildPartial() {
        GameBuddyGameInviteRsp result = new GameBuddyGameInviteRsp(this);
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
       * Merges other's head into this builder's head when present.
       */
      public Builder mergeFrom(GameBuddyGameInviteRsp other) {
        if (other == GameBuddyGameInviteRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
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

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameBuddyGameInviteRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameBuddyGameInviteRsp) e.getUnfinishedMessage();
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
       * Merges into a non-default head already set, or stores value when there is none.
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
      // Creates the default reply at class initialisation.
      defaultInstance = new GameBuddyGameInviteRsp(true);
      defaultInstance.initFields();
    }
  }
}
