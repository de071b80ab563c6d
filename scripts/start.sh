#!/usr/bin/env bash
# Starts the whole program on this machine: MariaDB, Redis, ZooKeeper, the schema and the stand-in server
# (scripts/services.sh), then builds the service and runs it in the foreground, its facades on Motan port
# motan.port of the settings.
set -euo pipefail
cd "$(dirname "$0")/.."

bash scripts/services.sh
mvn -B -q -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
exec java --add-opens java.base/java.lang=ALL-UNNAMED -Denv=LOCAL -Dapollo.cache-dir=001_com/apollo \
    -cp "001_com/target/classes:$(cat 001_com/target/classpath.txt)" com.jalnoza.user.UserServiceApplication
