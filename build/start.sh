#!/usr/bin/env bash
# The start command: runs the backend stand-in (stubs/server) on 127.0.0.1 and the app under
# Robolectric, pointed at it, following steps from a file or standard input, one per line:
#   click ID|TEXT, type ID TEXT ("{sms}" in TEXT: the last SMS code), set ID VALUE, back, wait MS, shot FILE.png,
#   launch [HomeFragment|RankingFragment|SettingsFragment], pick FILE (answers the last picker), longclick ID|TEXT
# Steps piped in (not a file) are run one at a time, each as its line arrives.
set -eu
steps=$(mktemp -u)
fix="s#^(shot|pick) ([^/].*)#\1 $PWD/\2#"   # relative files are the caller's
if [ $# -gt 0 ]; then sed -E "$fix" "$1" > "$steps"
elif [ -f /dev/stdin ]; then sed -E "$fix" > "$steps"
else mkfifo "$steps"; sed -u -E "$fix" <&0 > "$steps" & feeder=$!
fi
cd "$(dirname "$0")/.."
data=$(mktemp -d)
python3 stubs/server/server.py --port 0 --data "$data" > "$data/server.log" &
server=$!
trap 'kill $server ${feeder:-} 2>/dev/null' EXIT
until grep -q '^listening' "$data/server.log" 2>/dev/null; do sleep 0.2; done
url=$(sed -n 's/^listening \(.*\)$/\1/p' "$data/server.log")
echo "backend stand-in: $url (SMS codes in $data/server.log)"
mvn -B -q test -Dtest=AppHost -Dhost.steps="$(realpath "$steps")" -Dserver.url="${url}api/v1/" -Dserver.log="$data/server.log" < /dev/null
