#!/usr/bin/env bash
# Starts the stand-in server for the remote platforms (stubs/, com.jalnoza.stubs.server.StandInServer) in the
# background unless it runs: risk, pay and SMS over Motan on the port of risk.motan.url, the OSS store over HTTP
# on the port of oss.endpoint. What it receives goes under target/stand-in; pid and log in target/.
set -euo pipefail
cd "$(dirname "$0")/.."

settings=001_com/apollo/user-service/config-cache
motan_port=$(sed -n 's/^risk.motan.url=.*://p' "$settings/user-service+default+application.properties")
http_port=$(sed -n 's/^oss.endpoint=.*://p' "$settings/user-service+default+001.FQGJ_PUBLIC.properties")
up() { (exec 3<>"/dev/tcp/127.0.0.1/$motan_port" && exec 3<>"/dev/tcp/127.0.0.1/$http_port") 2>/dev/null; }
up && exit 0

mvn -B -q -pl stubs -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
mkdir -p target
cp stubs/target/stubs-1.0.0.jar target/stand-in-server.jar   # a copy, so later builds don't touch the running jar
nohup java --add-opens java.base/java.lang=ALL-UNNAMED -cp "target/stand-in-server.jar:$(cat stubs/target/classpath.txt)" \
    com.jalnoza.stubs.server.StandInServer "$motan_port" "$http_port" target/stand-in > target/stand-in-server.log 2>&1 &
echo $! > target/stand-in-server.pid
for _ in $(seq 60); do up && exit 0; sleep 1; done
echo "the stand-in server did not start: see target/stand-in-server.log" >&2
exit 1
