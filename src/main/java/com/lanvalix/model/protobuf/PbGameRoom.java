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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbGameRoom {

  private PbGameRoom() {}
  public static void registerAllExtensions(
      f registry) {
  }
  public interface GameUserInfoOrBuilder extends
      o {

    boolean hasUid();
    long getUid();

    boolean hasNickname();
    String getNickname();
    d
        getNicknameBytes();

    boolean hasAvatar();
    String getAvatar();
    d
        getAvatarBytes();

    boolean hasBirthday();
    long getBirthday();

    boolean hasGender();
    int getGender();
  }
  public static final class GameViewerListRsp extends
      GeneratedMessageLite
      implements GameViewerListRspOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use GameViewerListRsp.newBuilder() to construct.
    private GameViewerListRsp(GeneratedMessageLite.a_2 builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameViewerListRsp(boolean noInit) { this.unknownFields = d.a;}

    private static final GameViewerListRsp defaultInstance;
    public static GameViewerListRsp getDefaultInstance() {
      return defaultInstance;
    }

    public GameViewerListRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final d unknownFields;
    private GameViewerListRsp(
        e input,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      // Must come first: userInfo_ has no initializer, so it would be null if the input has no
      // field 1.
      initFields();
      int mutable_bitField0_ = 0;
      d.c unknownFields =
          d.i();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.a(unknownFields);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), the length-delimited encoding of
          // each user_info element. Tag 0 ends the loop.
          switch (tag) {
            case 0:
              done = true;
              break;
            // Fields this version does not know are kept in unknownFields, so they are written
            // back out unchanged. A false return also ends parsing.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Bit 0x1 records that userInfo_ has been swapped for a private ArrayList. Without
              // it, the first add would hit the immutable list set by initFields.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                userInfo_ = new ArrayList<GameUserInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              userInfo_.add(input.a(GameUserInfo.PARSER, extensionRegistry));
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
        // This runs even when parsing fails, so the unfinished message attached to the exception
        // also holds an unmodifiable list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          userInfo_ = Collections.unmodifiableList(userInfo_);
        }
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.a();
        }
        makeExtensionsImmutable();
      }
    }
    public static p<GameViewerListRsp> PARSER =
        new com.google.protobuf.b_2<GameViewerListRsp>() {
      public GameViewerListRsp parsePartialFrom(
          e input,
          f extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameViewerListRsp(input, extensionRegistry);
      }
    };

    @Override
    public p<GameViewerListRsp> getParserForType() {
      return PARSER;
    }

    // repeated GameUserInfo user_info = 1;
    public static final int USER_INFO_FIELD_NUMBER = 1;
    private List<GameUserInfo> userInfo_;
    /**
     * Returned without copying. Every assignment shown stores either an unmodifiable wrapper or
     * Collections.emptyList().
     */
    public List<GameUserInfo> getUserInfoList() {
      return userInfo_;
    }
    public List<? extends GameUserInfoOrBuilder>
        getUserInfoOrBuilderList() {
      return userInfo_;
    }
    public int getUserInfoCount() {
      return userInfo_.size();
    }
    public GameUserInfo getUserInfo(int index) {
      return userInfo_.get(index);
    }
    public GameUserInfoOrBuilder getUserInfoOrBuilder(
        int index) {
      return userInfo_.get(index);
    }

    private void initFields() {
      userInfo_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // There are no required fields, so the check always passes. The result is cached with -1
      // meaning not yet checked.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills memoizedSerializedSize before any bytes are written. The cached value is reused
      // because the message cannot change after construction.
      getSerializedSize();
      for (int i = 0; i < userInfo_.size(); i++) {
        output.a(1, userInfo_.get(i));
      }
      output.c(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means not yet computed. A real size is never negative, so the sentinel cannot collide
      // with a real size.
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < userInfo_.size(); i++) {
        size += CodedOutputStream
          .b(1, userInfo_.get(i));
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static GameViewerListRsp parseFrom(
        d data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameViewerListRsp parseFrom(
        d data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameViewerListRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameViewerListRsp parseFrom(
        byte[] data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameViewerListRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameViewerListRsp parseFrom(
        InputStream input,
        f extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameViewerListRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameViewerListRsp parseDelimitedFrom(
        InputStream input,
        f extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameViewerListRsp parseFrom(
        e input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameViewerListRsp parseFrom(
        e input,
        f extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameViewerListRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }
    public static final class Builder extends
        GeneratedMessageLite.a_2<
          GameViewerListRsp, Builder>
         implements GameViewerListRspOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameRoom.GameViewerListRsp.newBuilder()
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
        userInfo_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public GameViewerListRsp getDefaultInstanceForType() {
        return GameViewerListRsp.getDefaultInstance();
      }
      public GameViewerListRsp build() {
        GameViewerListRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      public GameViewerListRsp buildPartial() {
        GameViewerListRsp result
            = new GameViewerListRsp(this);
        // Wrapping the list and clearing bit 0x1 lets the message share the list. The builder's
        // next edit then copies through ensureUserInfoIsMutable, so the built message never sees
        // later changes.
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          userInfo_ = Collections.unmodifiableList(userInfo_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.userInfo_ = userInfo_;
        return result;
      }
      public Builder mergeFrom(GameViewerListRsp other) {
        // The default instance holds nothing to merge, so this is just a shortcut.
        if (other == GameViewerListRsp.getDefaultInstance())
          return this;
        if (!other.userInfo_.isEmpty()) {
          // When this builder's list is empty, it takes the other message's immutable list as is
          // and clears the bit. The next edit copies it instead of writing into the other message.
          if (userInfo_.isEmpty()) {
            userInfo_ = other.userInfo_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureUserInfoIsMutable();
            userInfo_.addAll(other.userInfo_);
          }

        }
        this.setUnknownFields(
            this.getUnknownFields().a(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          e input,
          f extensionRegistry)
          throws IOException {
        GameViewerListRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameViewerListRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // repeated GameUserInfo user_info = 1;
      private List<GameUserInfo> userInfo_ =
        Collections.emptyList();
      /**
       * Copy-on-write: the list is copied only when this builder does not yet own a mutable one.
       */
      private void ensureUserInfoIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          userInfo_ = new ArrayList<GameUserInfo>(userInfo_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Gives callers a read-only view, so they cannot change the list behind the ownership bit.
       */
      public List<GameUserInfo> getUserInfoList() {
        return Collections.unmodifiableList(userInfo_);
      }
      public int getUserInfoCount() {
        return userInfo_.size();
      }
      public GameUserInfo getUserInfo(int index) {
        return userInfo_.get(index);
      }
      public Builder setUserInfo(
          int index, GameUserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserInfoIsMutable();
        // An index outside 0 to size-1 throws IndexOutOfBoundsException from the list.
        userInfo_.set(index, value);

        return this;
      }
      /**
       * There is no explicit null check here; a null builder fails when build() is called on it.
       */
      public Builder setUserInfo(
          int index, GameUserInfo.Builder builderForValue) {
        ensureUserInfoIsMutable();
        userInfo_.set(index, builderForValue.build());

        return this;
      }
      public Builder addUserInfo(GameUserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserInfoIsMutable();
        userInfo_.add(value);

        return this;
      }
      public Builder addUserInfo(
          int index, GameUserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserInfoIsMutable();
        userInfo_.add(index, value);

        return this;
      }
      public Builder addUserInfo(
          GameUserInfo.Builder builderForValue) {
        ensureUserInfoIsMutable();
        userInfo_.add(builderForValue.build());

        return this;
      }
      public Builder addUserInfo(
          int index, GameUserInfo.Builder builderForValue) {
        ensureUserInfoIsMutable();
        userInfo_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllUserInfo(
          Iterable<? extends GameUserInfo> values) {
        ensureUserInfoIsMutable();
        com.google.protobuf.a_2.a_3.addAll(
            values, userInfo_);

        return this;
      }
      public Builder clearUserInfo() {
        // Drops the owned list instead of clearing it, because a message built earlier may share
        // it.
        userInfo_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removeUserInfo(int index) {
        ensureUserInfoIsMutable();
        userInfo_.remove(index);

        return this;
      }
    }

    static {
      // The noInit constructor leaves userInfo_ unset, so initFields has to follow before the
      // default instance is used.
      defaultInstance = new GameViewerListRsp(true);
      defaultInstance.initFields();
    }
  }

  public interface GameViewerListRspOrBuilder extends
      o {

    // repeated GameUserInfo user_info = 1;
    List<GameUserInfo>
        getUserInfoList();
    GameUserInfo getUserInfo(int index);
    int getUserInfoCount();
  }
}
