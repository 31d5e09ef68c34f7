#!/bin/sh
# Builds the stand-in native libraries libmicoCrypto.so (see micoCrypto.c) and libimagepipeline.so (see
# imagepipeline.c) for this machine, with gcc and the JNI headers of the JDK that runs javac (or of
# $JAVA_HOME when it is set).
# Usage: stubs/native/build.sh OUTPUT_DIR
set -e
OUT=${1:?usage: build.sh OUTPUT_DIR}
HERE=$(cd "$(dirname "$0")" && pwd)
if [ -z "$JAVA_HOME" ] || [ ! -f "$JAVA_HOME/include/jni.h" ]; then
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -std=c99 -Wall \
    -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$OUT/libmicoCrypto.so" "$HERE/micoCrypto.c" -lm
gcc -shared -fPIC -O2 -std=c99 -Wall \
    -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$OUT/libimagepipeline.so" "$HERE/imagepipeline.c"
