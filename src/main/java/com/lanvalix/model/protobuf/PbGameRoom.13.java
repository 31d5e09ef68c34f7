package com.lanvalix.model.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.d;
import com.google.protobuf.e;
import com.google.protobuf.f;
import com.google.protobuf.n;
import com.google.protobuf.o;
import com.google.protobuf.p;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PbGameRoom {
  
  public interface GameUserInfoOrBuilder
      extends o {
    
    boolean hasUid();
    long getUid();
    
    boolean hasAvatar();
    String getAvatar();
    d
        getAvatarBytes();
    
    boolean hasNickname();
    String getNickname();
    d
        getNicknameBytes();
    
    boolean hasGender();
    int getGender();
    
    boolean hasBirthday();
    long getBirthday();
  }
  public static final class GameUserInfo extends
      GeneratedMessageLite
      implements GameUserInfoOrBuilder {
    // Use GameUserInfo.newBuilder() to construct.
    private GameUserInfo(GeneratedMessageLite.a_2 builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameUserInfo(boolean noInit) {
      this.unknownFields = d.a;
    }
    
    private static final GameUserInfo defaultInstance;
    public static GameUserInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public n getDefaultInstanceForType() {
      return getDefaultInstanceForType_2();
    }
    
    public GameUserInfo getDefaultInstanceForType_2() {
      return defaultInstance;
    }
    
    private final d unknownFields;
    private GameUserInfo(
        e input,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      d.c unknownFieldsOutput = d.i();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.a(unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags are (field number << 3) | wire type, so 9 is field 1 with wire type 1, a fixed
            // 64-bit value; tag 0 means the input ended.
            case 9: {
              bitField0_ |= 0x00000001;
              uid_ = input.g();
              break;
            }
            // 18 is field 2 with wire type 2, a length-delimited value; the raw bytes are stored
            // and only turned into a String when a getter asks.
            case 18: {
              d bs = input.l();
              bitField0_ |= 0x00000002;
              avatar_ = bs;
              break;
            }
            // 26 is field 3, also length-delimited, handled the same way as field 2.
            case 26: {
              d bs = input.l();
              bitField0_ |= 0x00000004;
              nickname_ = bs;
              break;
            }
            // 32 is field 4 with wire type 0, a varint.
            case 32: {
              bitField0_ |= 0x00000008;
              gender_ = input.m();
              break;
            }
            // 41 is field 5 with wire type 1, fixed 64-bit like field 1.
            case 41: {
              bitField0_ |= 0x00000010;
              birthday_ = input.g();
              break;
            }
            // Unrecognized tags are kept so that writeTo emits them again; parsing stops if the
            // helper reports the field cannot be handled.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException ex) {
        // The partly read message is attached so that Builder.mergeFrom can still merge whatever
        // was read before the error.
        throw ex.setUnfinishedMessage(this);
      } catch (IOException ex) {
        throw new InvalidProtocolBufferException(
            ex.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails, so unknownFields is always assigned before the partial
        // message is handed out.
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          unknownFields = unknownFieldsOutput.a();
        }
        makeExtensionsImmutable();
      }
    }
    public static p<GameUserInfo> PARSER =
        new com.google.protobuf.b_2<GameUserInfo>() {
      @Override
      public GameUserInfo parsePartialFrom(
          e input,
          f extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameUserInfo(input, extensionRegistry);
      }
    };
    
    @Override
    public p<GameUserInfo> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    public boolean hasUid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUid() {
      return uid_;
    }
    
    public static final int AVATAR_FIELD_NUMBER = 2;
    private Object avatar_;
    public boolean hasAvatar() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * The field holds either a String or raw bytes. The converted String replaces the bytes only
     * when the check passes; otherwise every call converts again.
     */
    public String getAvatar() {
      Object ref = avatar_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        d bs = 
            (d) ref;
        String s = bs.f();
        if (bs.g()) {
          avatar_ = s;
        }
        return s;
      }
    }
    /**
     * Converts a String back to bytes and caches them, so repeated serialization does not
     * re-encode.
     */
    public d
        getAvatarBytes() {
      Object ref = avatar_;
      if (ref instanceof String) {
        d b = 
            d.a((String) ref);
        avatar_ = b;
        return b;
      } else {
        return (d) ref;
      }
    }
    
    public static final int NICKNAME_FIELD_NUMBER = 3;
    private Object nickname_;
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getNickname() {
      Object ref = nickname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        d bs = 
            (d) ref;
        String s = bs.f();
        if (bs.g()) {
          nickname_ = s;
        }
        return s;
      }
    }
    public d
        getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        d b = 
            d.a((String) ref);
        nickname_ = b;
        return b;
      } else {
        return (d) ref;
      }
    }
    
    public static final int GENDER_FIELD_NUMBER = 4;
    private int gender_;
    public boolean hasGender() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getGender() {
      return gender_;
    }
    
    public static final int BIRTHDAY_FIELD_NUMBER = 5;
    private long birthday_;
    public boolean hasBirthday() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getBirthday() {
      return birthday_;
    }
    
    private void initFields() {
      uid_ = 0L;
      avatar_ = "";
      nickname_ = "";
      gender_ = 0;
      birthday_ = 0L;
    }
    /**
     * -1 means not yet computed. No field is required, so the answer is always true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size memo before any bytes are written. The message does not change after build,
      // so the cached value stays valid.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.b(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.c(4, gender_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.b(5, birthday_);
      }
      output.c(unknownFields);
    }
    
    /**
     * -1 means not yet computed. Fields 1 and 5 each take 9 bytes when present: 1 tag byte plus 8
     * fixed bytes.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .d(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .b(2, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .b(3, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .h(4, gender_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .d(5, birthday_);
      }
      // Unknown fields count toward the size because writeTo emits them.
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static GameUserInfo parseFrom(
        d data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUserInfo parseFrom(
        d data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUserInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUserInfo parseFrom(
        byte[] data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUserInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUserInfo parseFrom(
        InputStream input,
        f extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameUserInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameUserInfo parseDelimitedFrom(
        InputStream input,
        f extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameUserInfo parseFrom(e input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUserInfo parseFrom(
        e input,
        f extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameUserInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessageLite.a_2<GameUserInfo, Builder>
        implements GameUserInfoOrBuilder {
      @Override
      public n.a_2 clear() {
        return clear_2();
      }
      
      @Override
      public n.a_2 clone() {
        return clone_2();
      }
      
      @Override
      public n getDefaultInstanceForType() {
        return getDefaultInstanceForType_2();
      }
      
      // Construct using com.lanvalix.model.protobuf.PbGameRoom.GameUserInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      @Override
      public Builder clear_2() {
        super.clear_2();
        uid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        avatar_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        nickname_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        gender_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        birthday_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      @Override
      public Builder clone_2() {
        // Cloning goes through buildPartial, so a builder whose fields are incomplete can still be
        // copied.
        return create().mergeFrom(buildPartial());
      }
      
      @Override
      public GameUserInfo getDefaultInstanceForType_2() {
        return com.lanvalix.model.protobuf.PbGameRoom.GameUserInfo.getDefaultInstance();
      }
      
      public GameUserInfo build() {
        GameUserInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
              result);
        }
        return result;
      }
      
      /**
       * Values are copied whether or not their bit is set; only the presence bits decide what has*
       * reports and what gets written. A cleared field therefore still carries its default value.
       */
      public GameUserInfo buildPartial() {
        GameUserInfo result = new GameUserInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uid_ = uid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.avatar_ = avatar_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.nickname_ = nickname_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.gender_ = gender_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.birthday_ = birthday_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      public Builder mergeFrom(GameUserInfo other) {
        // Merging the shared default instance changes nothing, so it returns early.
        if (other == com.lanvalix.model.protobuf.PbGameRoom.GameUserInfo.getDefaultInstance()) return this;
        if (other.hasUid()) {
          setUid(other.getUid());
        }
        // Copies the stored form (String or bytes) as is, so no conversion happens during a merge.
        if (other.hasAvatar()) {
          bitField0_ |= 0x00000002;
          avatar_ = other.avatar_;
        }
        if (other.hasNickname()) {
          bitField0_ |= 0x00000004;
          nickname_ = other.nickname_;
        }
        if (other.hasGender()) {
          setGender(other.getGender());
        }
        if (other.hasBirthday()) {
          setBirthday(other.getBirthday());
        }
        setUnknownFields(getUnknownFields().a(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * If parsing fails, whatever was read before the error is still merged into this builder
       * before the exception propagates.
       */
      public Builder mergeFrom(
          e input,
          f extensionRegistry)
          throws IOException {
        GameUserInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException ex) {
          parsedMessage = (GameUserInfo) ex.getUnfinishedMessage();
          throw ex;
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
       * Starts as "", matching the default instance; it holds a String or bytes, like the message
       * field.
       */
      private Object avatar_ = "";
      public boolean hasAvatar() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getAvatar() {
        Object ref = avatar_;
        if (!(ref instanceof String)) {
          d bs = (d) ref;
          String s = bs.f();
          if (bs.g()) {
            avatar_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public d
          getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
          d b = 
              d.a((String) ref);
          avatar_ = b;
          return b;
        } else {
          return (d) ref;
        }
      }
      /**
       * Null is rejected, so avatar_ never becomes null.
       */
      public Builder setAvatar(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        avatar_ = value;
        
        return this;
      }
      public Builder clearAvatar() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's value, which initFields sets to "".
        avatar_ = getDefaultInstance().getAvatar();
        
        return this;
      }
      /**
       * Null is rejected; the bytes are stored without conversion, so any String form is produced
       * later by getAvatar.
       */
      public Builder setAvatarBytes(
          d value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        avatar_ = value;
        
        return this;
      }
      
      private Object nickname_ = "";
      public boolean hasNickname() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getNickname() {
        Object ref = nickname_;
        if (!(ref instanceof String)) {
          d bs = (d) ref;
          String s = bs.f();
          if (bs.g()) {
            nickname_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public d
          getNicknameBytes() {
        Object ref = nickname_;
        if (ref instanceof String) {
          d b = 
              d.a((String) ref);
          nickname_ = b;
          return b;
        } else {
          return (d) ref;
        }
      }
      /**
       * Null is rejected, so nickname_ never becomes null.
       */
      public Builder setNickname(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        nickname_ = value;
        
        return this;
      }
      public Builder clearNickname() {
        bitField0_ = (bitField0_ & ~0x00000004);
        nickname_ = getDefaultInstance().getNickname();
        
        return this;
      }
      /**
       * Null is rejected; the bytes are stored without conversion.
       */
      public Builder setNicknameBytes(
          d value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        nickname_ = value;
        
        return this;
      }
      
      private int gender_ ;
      public boolean hasGender() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getGender() {
        return gender_;
      }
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
      
      private long birthday_ ;
      public boolean hasBirthday() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getBirthday() {
        return birthday_;
      }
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
    }
    
    static {
      // The no-init constructor leaves the fields unset, so initFields supplies the defaults.
      // bitField0_ stays 0, so the default instance reports every field as absent.
      defaultInstance = new GameUserInfo(true);
      defaultInstance.initFields();
    }
  }
}
