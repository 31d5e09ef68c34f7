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

public final class PbGameTask {

	public interface GameTaskGetReqOrBuilder extends o {
		//uin
		boolean hasUin();
		long getUin();
		
		//time zone
		boolean hasTimeZone();
		int getTimeZone();
		
		//version code
		boolean hasVersionCode();
		int getVersionCode();
    }

	public static final class GameTaskGetReq extends GeneratedMessageLite implements GameTaskGetReqOrBuilder {
		private GameTaskGetReq(boolean noInit) {
			this.unknownFields = d.a;
		}

		private GameTaskGetReq(e input, f extensionRegistry) throws InvalidProtocolBufferException {
			this.initFields();
			d.c unknownFieldsBuilder = d.i();
			CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.a(unknownFieldsBuilder);
			boolean done = false;
			// Unknown fields are collected and the message is frozen once parsing ends, also on failure
			try {
				while (!done) {
					try {
						int tag = input.a();
						switch (tag) {
						// A tag of 0 is never a valid field tag, so it ends the loop.
						case 0:
							{
								done = true;
								break;
							}
						// Tag 9 is (1 << 3) | 1, so field 1 (uin) arrives as a fixed 64-bit value;
						// tags 16 and 24 are fields 2 and 3 with wire type 0 (varint).
						case 9:
							{
								bitField0_ |= 1;
								uin_ = input.g();
								break;
							}
						case 16:
							{
								bitField0_ |= 0x2;
								timeZone_ = input.f();
								break;
							}
						case 24:
							{
								bitField0_ |= 0x4;
								versionCode_ = input.m();
								break;
							}
						default:
							{
								// Any other tag is kept as an unknown field, and parsing stops
								// when this returns false.
								if(!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
									done = true;
								}
								break;
							}
						}
					} catch (InvalidProtocolBufferException e) {
						// The partly filled message travels with the exception so callers can
						// still merge what was read.
						throw e.setUnfinishedMessage(this);
					} catch (IOException e) {
						throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
					}
				}
			} finally {
				try {
					unknownFieldsCodedOutput.a();
				} catch (IOException e) {
				} finally {
					this.unknownFields = unknownFieldsBuilder.a();
				}
				this.makeExtensionsImmutable();
			}
		}

		private GameTaskGetReq(GeneratedMessageLite.a_2 builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		@Override
		public p<GameTaskGetReq> getParserForType() {
			return PARSER;
		}

		public static p<GameTaskGetReq> PARSER = new com.google.protobuf.b_2<GameTaskGetReq>() {
					public GameTaskGetReq parsePartialFrom(e input, f extensionRegistry) throws InvalidProtocolBufferException {
						return new GameTaskGetReq(input, extensionRegistry);
					}
				};

		public static final int UIN_FIELD_NUMBER = 1;

		/**
		 * Bit 0x1 marks uin as present, 0x2 timeZone and 0x4 versionCode; the has methods read
		 * only these bits, never the values.
		 */
		private int bitField0_;

		private long uin_;

		public boolean hasUin() {
			return ((bitField0_ & 0x1) == 0x1);
		}

		public long getUin() {
			return uin_;
		}

		public static final int TIME_ZONE_FIELD_NUMBER = 2;

		private int timeZone_;

		public boolean hasTimeZone() {
			return ((bitField0_ & 0x2) == 0x2);
		}

		public int getTimeZone() {
			return timeZone_;
		}

		public static final int VERSION_CODE_FIELD_NUMBER = 3;

		private int versionCode_;

		public boolean hasVersionCode() {
			return ((bitField0_ & 0x4) == 0x4);
		}

		public int getVersionCode() {
			return versionCode_;
		}

		/**
		 * Zero defaults leave every presence bit clear, so has methods stay false until a field is
		 * set or parsed.
		 */
		private void initFields() {
			uin_ = 0L;
			timeZone_ = 0;
			versionCode_ = 0;
		}

		private byte memoizedIsInitialized = -1;

		/**
		 * No field is required, so this always ends up true and build never throws.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			// The size is computed and cached before any bytes are written.
			getSerializedSize();
			if (((bitField0_ & 0x1) == 0x1)) {
				output.b(1, uin_);
			}
			if (((bitField0_ & 0x2) == 0x2)) {
				output.a(2, timeZone_);
			}
			if (((bitField0_ & 0x4) == 0x4)) {
				// Fields are written only when their presence bit is set, so an unset field and
				// one explicitly set to zero serialize differently.
				output.c(3, versionCode_);
			}
			output.c(unknownFields);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * The result is cached, with -1 meaning not yet computed. This holds because field values
		 * are never changed after the message is returned.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;
			size = 0;
			if (((bitField0_ & 0x1) == 0x1)) {
				size += CodedOutputStream.d(1, uin_);
			}
			if (((bitField0_ & 0x2) == 0x2)) {
				size += CodedOutputStream.f(2, timeZone_);
			}
			if (((bitField0_ & 0x4) == 0x4)) {
				size += CodedOutputStream.h(3, versionCode_);
			}
			size += unknownFields.a();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static GameTaskGetReq parseFrom(d data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static GameTaskGetReq parseFrom(d data, f extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GameTaskGetReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static GameTaskGetReq parseFrom(byte[] data, f extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GameTaskGetReq parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static GameTaskGetReq parseFrom(InputStream input, f extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static GameTaskGetReq parseDelimitedFrom(InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static GameTaskGetReq parseDelimitedFrom(InputStream input, f extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static GameTaskGetReq parseFrom(e input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static GameTaskGetReq parseFrom(e input, f extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(GameTaskGetReq prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			return newBuilder(this);
		}

		public static final class Builder extends GeneratedMessageLite.a_2<GameTaskGetReq, Builder> implements GameTaskGetReqOrBuilder {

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

			private static Builder create() {
				return new Builder();
			}

			private Builder() {
				this.maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
			}

			@Override
			public Builder clear_2() {
				super.clear_2();
				uin_ = 0L;
				// Each value is reset together with its presence bit, so has methods return false
				// again.
				bitField0_ = (bitField0_ & (~0x1));
				timeZone_ = 0;
				bitField0_ = (bitField0_ & (~0x2));
				versionCode_ = 0;
				bitField0_ = (bitField0_ & (~0x4));
				return this;
			}

			@Override
			public Builder clone_2() {
				// Cloning goes through a built message, so the copy carries the same values and
				// presence bits.
				return create().mergeFrom(buildPartial());
			}

			@Override
			public GameTaskGetReq getDefaultInstanceForType_2() {
				return GameTaskGetReq.getDefaultInstance();
			}

			public GameTaskGetReq build() {
				GameTaskGetReq result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Values are copied whether or not they are set. Only the presence bits decide what
			 * the message reports and writes.
			 */
			public GameTaskGetReq buildPartial() {
				GameTaskGetReq result = new GameTaskGetReq(this);
				int fromBitField0_ = bitField0_;
				int toBitField0_ = 0;
				if (((fromBitField0_ & 0x1) == 0x1)) {
					toBitField0_ = (toBitField0_ | 0x1);
				}
				result.uin_ = uin_;
				if (((fromBitField0_ & 0x2) == 0x2)) {
					toBitField0_ = (toBitField0_ | 0x2);
				}
				result.timeZone_ = timeZone_;
				if (((fromBitField0_ & 0x4) == 0x4)) {
					toBitField0_ = (toBitField0_ | 0x4);
				}
				result.versionCode_ = versionCode_;
				result.bitField0_ = toBitField0_;
				return result;
			}

			public Builder mergeFrom(GameTaskGetReq other) {
				// Merging the shared default instance changes nothing, so it returns early; the
				// check compares by identity.
				if (other == GameTaskGetReq.getDefaultInstance())
					return this;
				// Only fields that are set in other overwrite this builder. Unset fields keep
				// their current values.
				if (other.hasUin()) {
					setUin(other.getUin());
				}
				if (other.hasTimeZone()) {
					setTimeZone(other.getTimeZone());
				}
				if (other.hasVersionCode()) {
					setVersionCode(other.getVersionCode());
				}
				// Unknown fields from both sides are concatenated, not replaced.
				this.setUnknownFields(this.getUnknownFields().a(other.unknownFields));
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public Builder mergeFrom(e input, f extensionRegistry) throws IOException {
				GameTaskGetReq parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// On a parse failure the part read so far is still merged in the finally
					// block, and then the exception is rethrown.
					parsedMessage = (GameTaskGetReq) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			private long uin_;

			public boolean hasUin() {
				return ((bitField0_ & 0x1) == 0x1);
			}

			public long getUin() {
				return uin_;
			}

			/**
			 * Setting any value, zero included, marks the field as present.
			 */
			public Builder setUin(long value) {
				bitField0_ |= 0x1;
				uin_ = value;

				return this;
			}

			public Builder clearUin() {
				bitField0_ = (bitField0_ & (~0x1));
				uin_ = 0L;

				return this;
			}

			private int timeZone_;

			public boolean hasTimeZone() {
				return ((bitField0_ & 0x2) == 0x2);
			}

			public int getTimeZone() {
				return timeZone_;
			}

			public Builder setTimeZone(int value) {
				bitField0_ |= 0x2;
				timeZone_ = value;

				return this;
			}

			public Builder clearTimeZone() {
				bitField0_ = (bitField0_ & (~0x2));
				timeZone_ = 0;

				return this;
			}

			private int versionCode_;

			public boolean hasVersionCode() {
				return ((bitField0_ & 0x4) == 0x4);
			}

			public int getVersionCode() {
				return versionCode_;
			}

			public Builder setVersionCode(int value) {
				bitField0_ |= 0x4;
				versionCode_ = value;

				return this;
			}

			public Builder clearVersionCode() {
				bitField0_ = (bitField0_ & (~0x4));
				versionCode_ = 0;

				return this;
			}

		}

		static {
			// The default instance is built without parsing and holds all-zero fields with no
			// presence bits.
			defaultInstance = new GameTaskGetReq(true);
			GameTaskGetReq.defaultInstance.initFields();
		}

		private static final GameTaskGetReq defaultInstance;

		public static GameTaskGetReq getDefaultInstance() {
			return defaultInstance;
		}

		public n getDefaultInstanceForType() {
			return getDefaultInstanceForType_2();
		}

		public GameTaskGetReq getDefaultInstanceForType_2() {
			return defaultInstance;
		}

		private final d unknownFields;
	}

}
