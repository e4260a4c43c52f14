#!/usr/bin/env bash
# Installs (from Debian's packages) and starts what the service needs on this machine:
# MariaDB with the database "virgo", "virgo_test" for the tests, and their user, Redis, and the
# stand-in server of stubs/ (object storage, remote dictionary, process centre) on port 18090.
# Safe to run again.
# Run it from anywhere; files live under data/ at the top of the checkout.
set -euo pipefail
cd "$(dirname "$0")/.."

DB_NAME="${VIRGO_DB_NAME:-virgo}"
DB_USER="${VIRGO_DB_USER:-virgo}"
DB_PASS="${VIRGO_DB_PASS:-virgo}"

need=()
command -v mariadbd >/dev/null 2>&1 || command -v mysqld >/dev/null 2>&1 || need+=(mariadb-server)
command -v redis-server >/dev/null 2>&1 || need+=(redis-server)
if [ ${#need[@]} -gt 0 ]; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -qq
    apt-get install -y -qq "${need[@]}" >/dev/null
fi

if ! redis-cli ping >/dev/null 2>&1; then
    redis-server --daemonize yes --bind 127.0.0.1 --port 6379 --save '' --appendonly no
fi

if ! mysqladmin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
    if [ ! -d /var/lib/mysql/mysql ]; then
        mariadb-install-db --user=mysql --datadir=/var/lib/mysql >/dev/null
    fi
    (mariadbd-safe --user=mysql --bind-address=127.0.0.1 >/dev/null 2>&1 &) || (mysqld_safe --user=mysql >/dev/null 2>&1 &)
    for _ in $(seq 1 60); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
fi

# the tests use a database of their own, "<name>_test"
for db in "${DB_NAME}" "${DB_NAME}_test"; do
mysql -uroot <<SQL
CREATE DATABASE IF NOT EXISTS \`${db}\` DEFAULT CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS '${DB_USER}'@'localhost' IDENTIFIED BY '${DB_PASS}';
CREATE USER IF NOT EXISTS '${DB_USER}'@'127.0.0.1' IDENTIFIED BY '${DB_PASS}';
GRANT ALL PRIVILEGES ON \`${db}\`.* TO '${DB_USER}'@'localhost';
GRANT ALL PRIVILEGES ON \`${db}\`.* TO '${DB_USER}'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
done
STUB_PORT="${VIRGO_STUB_PORT:-18090}"
if [ -z "${VIRGO_NO_STUB_SERVER:-}" ] && ! (exec 3<>"/dev/tcp/127.0.0.1/${STUB_PORT}") 2>/dev/null; then
    mkdir -p data/files
    mvn -B -q -pl stubs compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
    nohup java -cp "stubs/target/classes:$(cat stubs/target/classpath.txt)" com.zenronix.virgo.stubs.StubServer \
        --port "${STUB_PORT}" --file-root ./data/files > data/stub-server.log 2>&1 &
    for _ in $(seq 1 30); do (exec 3<>"/dev/tcp/127.0.0.1/${STUB_PORT}") 2>/dev/null && break; sleep 1; done
fi
if [ -n "${VIRGO_NO_STUB_SERVER:-}" ]; then
    echo "services: MariaDB (database ${DB_NAME}) and Redis are up"
else
    echo "services: MariaDB (database ${DB_NAME}), Redis and the stand-in server (port ${STUB_PORT}) are up"
fi
