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
	
	/**
	 * Response message with two optional fields, rspHead (field 1) and streamId (field 2).
	 * Presence is tracked by bits in bitField0_ (0x1 and 0x2), not by the field values, so a field
	 * set to its default still counts as present.
	 */
	public static final class GameMicOnoffRsp extends GeneratedMessageLite implements GameMicOnoffRspOrBuilder {
		private GameMicOnoffRsp(GeneratedMessageLite.a_2 builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only to build defaultInstance. Its fields are filled by initFields in the static
		 * block.
		 */
		private GameMicOnoffRsp(boolean noInit) {
			this.unknownFields = d.a;
		}

		private static final GameMicOnoffRsp defaultInstance;
		static {
			defaultInstance = new GameMicOnoffRsp(true);
            defaultInstance.initFields();
		}

		public static GameMicOnoffRsp getDefaultInstance() {
			return defaultInstance;
		}

		public n getDefaultInstanceForType() {
			return getDefaultInstanceForType_2();
		}

		public GameMicOnoffRsp getDefaultInstanceForType_2() {
			return defaultInstance;
		}

		private final d unknownFields;

		private GameMicOnoffRsp(e input, f extensionRegistry)
				throws InvalidProtocolBufferException {
			// Defaults are set before reading, so a field absent from the input reads as its
			// default rather than null.
			initFields();
			d.c unknownFields = d
					.i();
            CodedOutputStream output = CodedOutputStream.a(unknownFields);
			try {
				boolean done = false;
				while (!done) {
					// Each tag is (field number << 3) | wire type. 10 = 1<<3|2 and 18 = 2<<3|2,
					// both length-delimited. Tag 0 ends the input.
					int tag = input.a();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						// Unrecognised tags go to the unknown-field output and are written back by
						// writeTo. A false return stops parsing.
						if (!parseUnknownField(input, output, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 10: {
						PbCommon.RspHead.Builder subBuilder = null;
						// If rspHead appears more than once, later occurrences merge into the
						// earlier value instead of replacing it.
						if (((bitField0_ & 0x00000001) == 0x00000001)) {
							subBuilder = rspHead_.toBuilder();
						}
						rspHead_ = input.a(PbCommon.RspHead.PARSER,
	                            extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(rspHead_);
							rspHead_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000001;
						break;
					}
					case 18: {
						d bs = input.l();
						bitField0_ |= 0x00000002;
						streamId_ = bs;
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException ex) {
				// The partly read message is attached to the exception so Builder.mergeFrom can
				// keep what was read before the failure.
				throw ex.setUnfinishedMessage(this);
			} catch (IOException ex) {
				throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
			} finally {
				try {
	                output.a();
				} catch (IOException ex) {
				} finally {
					// This runs even when parsing fails, so an unfinished message still has its
					// unknown fields assigned.
					this.unknownFields = unknownFields.a();
				}
				makeExtensionsImmutable();
			}
		}
		/**
		 * Every parse builds a new message through the parsing constructor.
		 */
		public static p<GameMicOnoffRsp> PARSER = new com.google.protobuf.b_2<GameMicOnoffRsp>() {
			public GameMicOnoffRsp parsePartialFrom(e input,
			                                        f extensionRegistry) throws InvalidProtocolBufferException {
				return new GameMicOnoffRsp(input, extensionRegistry);
			}
		};

		@Override
        public p<GameMicOnoffRsp> getParserForType() {
			return PARSER;
		}

		private int bitField0_;
		// optional .PbCommon.RspHead rspHead = 1;
		public static final int RSP_HEAD_FIELD_NUMBER = 1;
		private PbCommon.RspHead rspHead_;

		public boolean hasRspHead() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public PbCommon.RspHead getRspHead() {
			return rspHead_;
		}

		// optional string streamId = 2;
		public static final int STREAM_ID_FIELD_NUMBER = 2;
		private Object streamId_;

		public boolean hasStreamId() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public String getStreamId() {
			// streamId_ holds either a String or a d. The converted String is stored back only
			// when bs.g() is true; otherwise each call converts again.
			Object ref = streamId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
                d bs = (d) ref;
				String s = bs.f();
				if (bs.g()) {
					streamId_ = s;
				}
				return s;
			}
		}

		public d getStreamIdBytes() {
			// The reverse conversion replaces the String, so later writeTo and getSerializedSize
			// calls reuse it.
			Object ref = streamId_;
			if (ref instanceof String) {
                d b = d
						.a((String) ref);
				streamId_ = b;
				return b;
			} else {
				return (d) ref;
			}
		}

		private void initFields() {
			rspHead_ = PbCommon.RspHead.getDefaultInstance();
			streamId_ = "";
		}

		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			// Cached result: -1 means not yet computed, 0 means false, 1 means true. Only a
			// present rspHead can make it false; streamId has no requirement.
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			if (hasRspHead()) {
				if (!getRspHead().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			// Computes and caches the size before any bytes are written.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.a(1, rspHead_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.a(2, getStreamIdBytes());
			}
			output.c(unknownFields);
		}

		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			// The cache is never reset. Field contents do not change after construction; only
			// streamId_ switches between equal representations.
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.b(1, rspHead_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.b(2, getStreamIdBytes());
			}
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

		public static GameMicOnoffRsp parseFrom(d data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static GameMicOnoffRsp parseFrom(d data,
		                                                  f extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GameMicOnoffRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static GameMicOnoffRsp parseFrom(byte[] data,
		                                                  f extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GameMicOnoffRsp parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static GameMicOnoffRsp parseFrom(InputStream input,
		                                                  f extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static GameMicOnoffRsp parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

        public static GameMicOnoffRsp parseDelimitedFrom(InputStream input,
		                                                           f extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static GameMicOnoffRsp parseFrom(e input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static GameMicOnoffRsp parseFrom(e input,
		                                                  f extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(
				GameMicOnoffRsp prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Mutable counterpart of the message. buildPartial copies its fields into a new message
		 * without checks.
		 */
		public static final class Builder
				extends
				GeneratedMessageLite.a_2<GameMicOnoffRsp, Builder>
				implements GameMicOnoffRspOrBuilder {
			// Construct using com.lanvalix.model.protobuf.PbGameRoom.GameMicOnoffRsp.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
			}

			private static Builder create() {
				return new Builder();
			}

			public n.a_2 clear() {
				return clear_2();
			}

			public n.a_2 clone() {
				return clone_2();
			}

			public n getDefaultInstanceForType() {
				return getDefaultInstanceForType_2();
			}

			public Builder clear_2() {
				super.clear_2();
				rspHead_ = PbCommon.RspHead.getDefaultInstance();
				bitField0_ = (bitField0_ & ~0x00000001);
				streamId_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}

			public Builder clone_2() {
				return create().mergeFrom(buildPartial());
			}

			public GameMicOnoffRsp getDefaultInstanceForType_2() {
				return GameMicOnoffRsp.getDefaultInstance();
			}

			/**
			 * Throws only when rspHead is present and not initialized.
			 */
			public GameMicOnoffRsp build() {
				GameMicOnoffRsp result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public GameMicOnoffRsp buildPartial() {
				// Values are copied even when their bit is clear; only the bits decide what hasX
				// reports and what is serialized.
				GameMicOnoffRsp result = new GameMicOnoffRsp(
						this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.rspHead_ = rspHead_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.streamId_ = streamId_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			public Builder mergeFrom(GameMicOnoffRsp other) {
				// An identity check against the default instance, which has nothing to merge.
				if (other == GameMicOnoffRsp.getDefaultInstance())
					return this;
				// rspHead is merged field by field, while streamId is overwritten.
				if (other.hasRspHead()) {
					mergeRspHead(other.getRspHead());
				}
				if (other.hasStreamId()) {
					bitField0_ |= 0x00000002;
					streamId_ = other.streamId_;
				}
				this.setUnknownFields(this.getUnknownFields().a(
						other.unknownFields));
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

			public Builder mergeFrom(e input,
			                         f extensionRegistry) throws IOException {
				GameMicOnoffRsp parsedMessage = null;
				try {
					// On failure, the finally block still merges the partial message before the
					// exception propagates. The builder therefore keeps the fields read up to the
					// error.
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException ex) {
					parsedMessage = (GameMicOnoffRsp) ex
							.getUnfinishedMessage();
					throw ex;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			// optional .PbCommon.RspHead rspHead = 1;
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
				// build() throws if the nested builder is not initialized, so nothing is assigned
				// in that case.
				rspHead_ = builderForValue.build();

				bitField0_ |= 0x00000001;
				return this;
			}

			public Builder mergeRspHead(
					PbCommon.RspHead value) {
				// Merges only into a present, non-default value. Otherwise the argument is adopted
				// as is, even if the old value was set and then cleared.
				if (((bitField0_ & 0x00000001) == 0x00000001)
						&& rspHead_ != PbCommon.RspHead
						.getDefaultInstance()) {
					rspHead_ = PbCommon.RspHead
							.newBuilder(rspHead_).mergeFrom(value)
							.buildPartial();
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

			// optional string streamId = 2;
			private Object streamId_ = "";

			public boolean hasStreamId() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			public String getStreamId() {
				Object ref = streamId_;
				if (!(ref instanceof String)) {
                    d bs = (d) ref;
					String s = bs.f();
					if (bs.g()) {
						streamId_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			public d getStreamIdBytes() {
				Object ref = streamId_;
				if (ref instanceof String) {
                    d b = d
							.a((String) ref);
					streamId_ = b;
					return b;
				} else {
					return (d) ref;
				}
			}

			/**
			 * Null is rejected. Any other value, including one equal to the default, sets the
			 * presence bit, so it will be serialized.
			 */
			public Builder setStreamId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				streamId_ = value;

				return this;
			}

			public Builder clearStreamId() {
				bitField0_ = (bitField0_ & ~0x00000002);
				// Resets to the default instance's value so the value matches a never-set field.
				streamId_ = GameMicOnoffRsp.getDefaultInstance().getStreamId();

				return this;
			}

			public Builder setStreamIdBytes(d value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				streamId_ = value;

				return this;
			}
		}

	}

	/**
	 * Read view shared by the message and its Builder.
	 */
	public interface GameMicOnoffRspOrBuilder extends o {
		// optional .PbCommon.RspHead rspHead = 1;
		boolean hasRspHead();

		PbCommon.RspHead getRspHead();

		// optional string streamId = 2;
		boolean hasStreamId();

		String getStreamId();

		d getStreamIdBytes();
	}

}
