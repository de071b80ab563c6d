#!/usr/bin/env bash
# Makes sure MariaDB, Redis and ZooKeeper run on this machine (installing what is absent), loads the schema and
# starts the stand-in server for the remote platforms (scripts/stand-ins.sh).
set -euo pipefail
cd "$(dirname "$0")/.."

updated=
need() { # need PACKAGE: install a Debian package, running 'apt-get update' once first
    [ -n "$updated" ] || { apt-get update -qq; updated=1; }
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "$1" >/dev/null
}

if ! mariadb -uroot -e 'select 1' >/dev/null 2>&1; then
    command -v mariadbd >/dev/null || [ -x /usr/sbin/mariadbd ] || need mariadb-server
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
    start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd
    for _ in $(seq 60); do mariadb -uroot -e 'select 1' >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb -uroot -e 'CREATE DATABASE IF NOT EXISTS test DEFAULT CHARACTER SET utf8mb4'

# The service signs in to Redis with the password of its settings; a Redis that has none is given it.
settings=001_com/apollo/user-service/config-cache
redis_password=$(sed -n 's/^redis.password=//p' "$settings/user-service+default+001.FQGJ_PUBLIC.properties")
redis() { redis-cli -h 127.0.0.1 --no-auth-warning "$@" 2>/dev/null; }
if redis ping | grep -q PONG; then
    redis config set requirepass "$redis_password" >/dev/null
elif ! redis -a "$redis_password" ping | grep -q PONG; then
    command -v redis-server >/dev/null || need redis-server
    redis-server --daemonize yes --bind 127.0.0.1 --port 6379 --save "" --appendonly no --requirepass "$redis_password"
    for _ in $(seq 30); do redis -a "$redis_password" ping | grep -q PONG && break; sleep 1; done
fi

# ZooKeeper, the registry of the scheduled jobs.
zookeeper() { (exec 3<>/dev/tcp/127.0.0.1/2181) 2>/dev/null; }
if ! zookeeper; then
    [ -x /usr/share/zookeeper/bin/zkServer.sh ] || need zookeeperd
    zookeeper || /usr/share/zookeeper/bin/zkServer.sh start >/dev/null
    for _ in $(seq 60); do zookeeper && break; sleep 1; done
fi

mariadb -uroot test < 003_user/src/main/resources/db/schema.sql
bash scripts/stand-ins.sh
