#!/usr/bin/env bash
# Starts the stub server from stubs/, then the app under Robolectric through the launcher
# (src/test/java/com/belvinex/channel/activity/Launcher.java), which prints what each tab shows.
set -e
cd "$(dirname "$0")"
python3 stubs/server.py --port 8765 &
trap 'kill $!' EXIT
mvn -q test-compile exec:exec -Dexec.classpathScope=test -Dexec.executable=java \
  -Dexec.args="-Drobolectric.usePreinstrumentedJars=false -cp %classpath com.belvinex.channel.activity.Launcher"
