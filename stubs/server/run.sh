#!/bin/sh
# Starts the stand-in backend server (stubs/server/src, see StubServer.java) on 127.0.0.1.
# Usage: stubs/server/run.sh [port]   (default 8089). Needs a JDK 17 and Gson in ~/.m2.
set -e
here=$(cd "$(dirname "$0")" && pwd)
gson=$(ls "$HOME"/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar)
out=$(mktemp -d)
javac -d "$out" -cp "$gson" $(find "$here/src" -name '*.java')
exec java -cp "$out:$gson" com.caltetra.liiga.stubserver.StubServer "${1:-8089}" "$here/data"
