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

/**
 * Holds the GameRank and GameHeartbeatReq protobuf-lite message types and their builders.
 */
public final class PbGameRoom {

/**
 * Protobuf type {@code GameRank}
 */
public  static final class GameRank extends
                              GeneratedMessageLite
                              implements GameRankOrBuilder {
        public n getDefaultInstanceForType() {
          return getDefaultInstanceForType_2();
        }

        // Use GameRank.newBuilder() to construct.
        private GameRank(GeneratedMessageLite.a_2 builder) {
          super(builder);
          this.unknownFields = builder.getUnknownFields();
        }
        private GameRank(boolean noInit) { this.unknownFields = d.a; }

        private static final GameRank defaultInstance;
        public static GameRank getDefaultInstance() {
          return defaultInstance;
        }

        public GameRank getDefaultInstanceForType_2() {
          return defaultInstance;
        }

        private final d unknownFields;
        private GameRank(
                e input,
                f extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
          initFields();
          d.c unknownFields =
              d.i();
          CodedOutputStream unknownFieldsCodedOutput =
              CodedOutputStream.a(
                  unknownFields);
          try {
            boolean done = false;
            while (!done) {
              // Each tag packs field number and wire type as (field << 3) | type, so 8 = field 1,
              // 16 = field 2 and 24 = field 3, all varint-encoded (type 0). A tag of 0 marks the
              // end of input.
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // In a Java switch the default branch matches only tags no case lists, wherever it
                // sits. Unknown tags are kept in unknownFields so they survive a re-serialize.
                // When parseUnknownField returns false, the loop stops.
                default: {
                  if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                         extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  // The presence bit is set before the value is read. A stored 0 still counts as
                  // present, so hasScore() and writeTo tell an explicit 0 apart from an absent
                  // field.
                  bitField0_ |= 0x00000001;
                  uid_ = input.d();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  score_ = input.f();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  exp_ = input.f();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
          } finally {
            try {
              unknownFieldsCodedOutput.a();
            } catch (java.io.IOException e) {
            } finally {
              this.unknownFields = unknownFields.a();
              makeExtensionsImmutable();
            }
          }
        }
        /**
         * Each parse goes through the parsing constructor. Failures carry the partial message.
         */
        public static p<GameRank> PARSER =
            new com.google.protobuf.b_2<GameRank>() {
          public GameRank parsePartialFrom(
              e input,
              f extensionRegistry)
              throws InvalidProtocolBufferException {
            return new GameRank(input, extensionRegistry);
          }
        };

        @java.lang.Override
        public p<GameRank> getParserForType() {
          return PARSER;
        }

        /**
         * Presence bits: 0x1 = uid, 0x2 = score, 0x4 = exp. For example, a value of 5 means uid
         * and exp are set and score is absent.
         */
        private int bitField0_;
        /**
         * Field numbers match the parse tags: 1 << 3 = 8, 2 << 3 = 16, 3 << 3 = 24.
         */
        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;
        public boolean hasUid() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public long getUid() {
          return uid_;
        }

        public static final int SCORE_FIELD_NUMBER = 2;
        private int score_;
        public boolean hasScore() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getScore() {
          return score_;
        }

        public static final int EXP_FIELD_NUMBER = 3;
        private int exp_;
        public boolean hasExp() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getExp() {
          return exp_;
        }

        /**
         * Zero defaults, used by the default instance and before parsing begins. getters return
         * these when a field is absent.
         */
        private void initFields() {
          uid_ = 0L;
          score_ = 0;
          exp_ = 0;
        }
        /**
         * -1 = not checked, 1 = initialized, 0 = not initialized. No field is required, so this
         * class only ever stores 1 and returns true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          memoizedIsInitialized = 1;
          return true;
        }

        public void writeTo(CodedOutputStream output)
                            throws java.io.IOException {
          // The size is computed and cached before any bytes are written. The return value is not
          // used here.
          getSerializedSize();
          // Only fields whose presence bit is set are written. Unknown fields follow after the
          // known ones.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, uid_);
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, score_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.a(3, exp_);
          }
          output.c(unknownFields);
        }

        /**
         * -1 means "not computed yet". The size is cached on first use. The message's fields are
         * not changed after construction in this class, so the cached value does not go stale.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
              .c(1, uid_);
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
              .f(2, score_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
              .f(3, exp_);
          }
          size += unknownFields.a();
          memoizedSerializedSize = size;
          return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
          return super.writeReplace();
        }

        public static GameRank parseFrom(
            com.google.protobuf.d data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static GameRank parseFrom(
            com.google.protobuf.d data,
            f extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameRank parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static GameRank parseFrom(
            byte[] data,
            f extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameRank parseFrom(java.io.InputStream input)
            throws java.io.IOException {
          return PARSER.parseFrom(input);
        }
        public static GameRank parseFrom(
            java.io.InputStream input,
            f extensionRegistry)
            throws java.io.IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a length prefix first, then exactly that many bytes as one message.
         */
        public static GameRank parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
          return PARSER.parseDelimitedFrom(input);
        }
        public static GameRank parseDelimitedFrom(
            java.io.InputStream input,
            f extensionRegistry)
            throws java.io.IOException {
          return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GameRank parseFrom(
            e input)
            throws java.io.IOException {
          return PARSER.parseFrom(input);
        }
        public static GameRank parseFrom(
            e input,
            f extensionRegistry)
            throws java.io.IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GameRank prototype) {
          return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code GameRank}
         */
        public static final class Builder extends
                                    GeneratedMessageLite.a_2<
                                      GameRank, Builder>
                                  implements GameRankOrBuilder {
          /**
           * Forwards to the typed variant so callers holding the base type get this same builder
           * back.
           */
          @java.lang.Override
          public n.a_2 clear() {
            return clear_2();
          }

          /**
           * Returns a new builder holding a copy of this builder's current state.
           */
          @java.lang.Override
          public n.a_2 clone() {
            return clone_2();
          }

          @java.lang.Override
          public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
          }

          // Construct using com.lanvalix.model.protobuf.PbGameRoom.GameRank.newBuilder()
          private Builder() {
            maybeForceBuilderInitialization();
          }

          private void maybeForceBuilderInitialization() {
          }
          private static Builder create() {
            return new Builder();
          }

          /**
           * Each value is reset to its default together with its presence bit, so hasX() and
           * getX() stay consistent.
           */
          public Builder clear_2() {
            super.clear_2();
            uid_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000001);
            score_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            exp_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
          }

          /**
           * Copies through buildPartial(), so the clone gets a snapshot that later edits to this
           * builder do not affect.
           */
          public Builder clone_2() {
            return create().mergeFrom(buildPartial());
          }

          public GameRank getDefaultInstanceForType_2() {
            return GameRank.getDefaultInstance();
          }

          /**
           * Throws if the result fails isInitialized(). That never happens for this type, which
           * has no required fields.
           */
          public GameRank build() {
            GameRank result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Values are always copied, but only the presence bits that are set carry over. A
           * cleared field keeps its zero default with its bit off.
           */
          public GameRank buildPartial() {
            GameRank result = new GameRank(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
              to_bitField0_ |= 0x00000001;
            }
            result.uid_ = uid_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
              to_bitField0_ |= 0x00000002;
            }
            result.score_ = score_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
              to_bitField0_ |= 0x00000004;
            }
            result.exp_ = exp_;
            result.bitField0_ = to_bitField0_;
            return result;
          }

          /**
           * Only fields present in other overwrite this builder. Unknown fields are appended, not
           * replaced. Merging the default instance changes nothing, so it returns early.
           */
          public Builder mergeFrom(GameRank other) {
            if (other == GameRank.getDefaultInstance()) return this;
            if (other.hasUid()) {
              setUid(other.getUid());
            }
            if (other.hasScore()) {
              setScore(other.getScore());
            }
            if (other.hasExp()) {
              setExp(other.getExp());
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
            // On a parse error the partial message is still merged into this builder by the
            // finally block before the exception is rethrown. The builder can therefore hold some
            // of the fields when the call throws.
            GameRank parsedMessage = null;
            try {
              parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (GameRank) e.getUnfinishedMessage();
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
           * Sets the presence bit along with the value, so even setUid(0) makes hasUid() true.
           */
          public Builder setUid(long value) {
            bitField0_ |= 0x00000001;
            uid_ = value;

            return this;
          }
          /**
           * Clears the bit and restores the default, after which the field is not written on
           * serialization.
           */
          public Builder clearUid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            uid_ = 0L;
            return this;
          }

          private int score_ ;
          public boolean hasScore() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
          }
          public int getScore() {
            return score_;
          }
          public Builder setScore(int value) {
            bitField0_ |= 0x00000002;
            score_ = value;

            return this;
          }
          public Builder clearScore() {
            bitField0_ = (bitField0_ & ~0x00000002);
            score_ = 0;
            return this;
          }

          private int exp_ ;
          public boolean hasExp() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
          }
          public int getExp() {
            return exp_;
          }
          public Builder setExp(int value) {
            bitField0_ |= 0x00000004;
            exp_ = value;

            return this;
          }
          public Builder clearExp() {
            bitField0_ = (bitField0_ & ~0x00000004);
            exp_ = 0;
            return this;
          }
        }

        static {
          defaultInstance = new GameRank(true);
          defaultInstance.initFields();
        }
      }

public interface GameRankOrBuilder
      extends o {

        boolean hasUid();
        long getUid();

        boolean hasScore();
        int getScore();

        boolean hasExp();
        int getExp();
      }

/**
       * Protobuf type {@code GameHeartbeatReq}
       */
      public static final class GameHeartbeatReq extends
              GeneratedMessageLite
              implements GameHeartbeatReqOrBuilder {
        public n getDefaultInstanceForType() {
          return getDefaultInstanceForType_2();
        }

        // Use GameHeartbeatReq.newBuilder() to construct.
        private GameHeartbeatReq(GeneratedMessageLite.a_2 builder) {
          super(builder);
          this.unknownFields = builder.getUnknownFields();
        }
        private GameHeartbeatReq(boolean noInit) { this.unknownFields = d.a; }

        private static final GameHeartbeatReq defaultInstance;
        public static GameHeartbeatReq getDefaultInstance() {
          return defaultInstance;
        }

        public GameHeartbeatReq getDefaultInstanceForType_2() {
          return defaultInstance;
        }

        private final d unknownFields;
        private GameHeartbeatReq(
                e input,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
          initFields();
          d.c unknownFields =
                  d.i();
          CodedOutputStream unknownFieldsCodedOutput =
                  CodedOutputStream.a(
                          unknownFields);
          try {
            boolean done = false;
            while (!done) {
              int tag = input.a();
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
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. If
                // roomSession already appeared earlier in the same input, the new occurrence is
                // merged into the earlier one rather than replacing it.
                case 10: {
                  PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = roomSession_.toBuilder();
                  }
                  roomSession_ = input.a(PbLiveCommon.RoomIdentity.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(roomSession_);
                    roomSession_ = subBuilder.buildPartial();
                  }
                  // The bit is set only after the nested read succeeds. A failure inside the
                  // nested message leaves hasRoomSession() as it was.
                  bitField0_ |= 0x00000001;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
          } finally {
            try {
              unknownFieldsCodedOutput.a();
            } catch (java.io.IOException e) {
            } finally {
              this.unknownFields = unknownFields.a();
              makeExtensionsImmutable();
            }
          }
        }
        public static p<GameHeartbeatReq> PARSER =
                new com.google.protobuf.b_2<GameHeartbeatReq>() {
                  public GameHeartbeatReq parsePartialFrom(
                          e input,
                          f extensionRegistry)
                          throws InvalidProtocolBufferException {
                    return new GameHeartbeatReq(input, extensionRegistry);
                  }
                };

        @java.lang.Override
        public p<GameHeartbeatReq> getParserForType() {
          return PARSER;
        }

        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        /**
         * Starts as the RoomIdentity default instance rather than null, so parsed or default
         * messages return a non-null value when the field is absent.
         */
        private PbLiveCommon.RoomIdentity roomSession_;
        public boolean hasRoomSession() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public PbLiveCommon.RoomIdentity getRoomSession() {
          return roomSession_;
        }

        private void initFields() {
          roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
        }
        /**
         * -1 = not checked, 1 = initialized, 0 = not initialized. No field is required, so this
         * class only ever stores 1 and returns true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          memoizedIsInitialized = 1;
          return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
          getSerializedSize();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, roomSession_);
          }
          output.c(unknownFields);
        }

        /**
         * -1 means "not computed yet". The size includes the nested message plus any preserved
         * unknown fields.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .b(1, roomSession_);
          }
          size += unknownFields.a();
          memoizedSerializedSize = size;
          return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
          return super.writeReplace();
        }

        public static GameHeartbeatReq parseFrom(
                com.google.protobuf.d data)
                throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static GameHeartbeatReq parseFrom(
                com.google.protobuf.d data,
                f extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameHeartbeatReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static GameHeartbeatReq parseFrom(
                byte[] data,
                f extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameHeartbeatReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
          return PARSER.parseFrom(input);
        }
        public static GameHeartbeatReq parseFrom(
                java.io.InputStream input,
                f extensionRegistry)
                throws java.io.IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }
        public static GameHeartbeatReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
          return PARSER.parseDelimitedFrom(input);
        }
        public static GameHeartbeatReq parseDelimitedFrom(
                java.io.InputStream input,
                f extensionRegistry)
                throws java.io.IOException {
          return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GameHeartbeatReq parseFrom(
                e input)
                throws java.io.IOException {
          return PARSER.parseFrom(input);
        }
        public static GameHeartbeatReq parseFrom(
                e input,
                f extensionRegistry)
                throws java.io.IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GameHeartbeatReq prototype) {
          return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code GameHeartbeatReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        GameHeartbeatReq, Builder>
                implements GameHeartbeatReqOrBuilder {
          @java.lang.Override
          public n.a_2 clear() {
            return clear_2();
          }

          @java.lang.Override
          public n.a_2 clone() {
            return clone_2();
          }

          @java.lang.Override
          public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
          }

          // Construct using com.lanvalix.model.protobuf.PbGameRoom.GameHeartbeatReq.newBuilder()
          private Builder() {
            maybeForceBuilderInitialization();
          }

          private void maybeForceBuilderInitialization() {
          }
          private static Builder create() {
            return new Builder();
          }

          /**
           * Restores the shared default instance and clears the presence bit.
           */
          public Builder clear_2() {
            super.clear_2();
            roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
          }

          public Builder clone_2() {
            return create().mergeFrom(buildPartial());
          }

          public GameHeartbeatReq getDefaultInstanceForType_2() {
            return GameHeartbeatReq.getDefaultInstance();
          }

          public GameHeartbeatReq build() {
            GameHeartbeatReq result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * The nested message reference is shared with the result, not copied.
           */
          public GameHeartbeatReq buildPartial() {
            GameHeartbeatReq result = new GameHeartbeatReq(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
              to_bitField0_ |= 0x00000001;
            }
            result.roomSession_ = roomSession_;
            result.bitField0_ = to_bitField0_;
            return result;
          }

          /**
           * The nested field is merged through mergeRoomSession, so fields set on both sides
           * combine instead of the incoming message replacing the whole value.
           */
          public Builder mergeFrom(GameHeartbeatReq other) {
            if (other == GameHeartbeatReq.getDefaultInstance()) return this;
            if (other.hasRoomSession()) {
              mergeRoomSession(other.getRoomSession());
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
            GameHeartbeatReq parsedMessage = null;
            try {
              parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (GameHeartbeatReq) e.getUnfinishedMessage();
              throw e;
            } finally {
              if (parsedMessage != null) {
                mergeFrom(parsedMessage);
              }
            }
            return this;
          }
          private int bitField0_;

          private PbLiveCommon.RoomIdentity roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
          public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }
          public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_;
          }
          public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
            // Null is rejected so that a successful set never leaves roomSession_ null.
            if (value == null) {
              throw new NullPointerException();
            }
            roomSession_ = value;

            bitField0_ |= 0x00000001;
            return this;
          }
          public Builder setRoomSession(
                  PbLiveCommon.RoomIdentity.Builder builderForValue) {
            // Uses build(), not buildPartial(), so any check build() applies to the nested builder
            // runs here.
            roomSession_ = builderForValue.build();

            bitField0_ |= 0x00000001;
            return this;
          }
          /**
           * Merges field by field only when a value is already set and is not the shared default
           * instance (an identity check, not equality). Otherwise value simply becomes the stored
           * roomSession.
           */
          public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                    roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
              roomSession_ =
                      PbLiveCommon.RoomIdentity.newBuilder(roomSession_).mergeFrom(value).buildPartial();
            } else {
              roomSession_ = value;
            }

            bitField0_ |= 0x00000001;
            return this;
          }
          /**
           * Resets to the default instance, not null, so getRoomSession() stays non-null after
           * clearing.
           */
          public Builder clearRoomSession() {
            roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();

            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
          }
        }

        static {
          defaultInstance = new GameHeartbeatReq(true);
          defaultInstance.initFields();
        }
      }

      public interface GameHeartbeatReqOrBuilder
              extends o {

        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
      }

}
