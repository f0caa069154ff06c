#!/usr/bin/env bash
# stub-certs.sh <out-dir> [ip]
# Makes everything the stand-in servers and the test JVM need to impersonate the app's fixed API hosts:
#   <out>/server.p12      key + self-signed cert (SAN = every API host), for the stand-in HttpsServer
#   <out>/truststore.p12  that cert alone, as a trusted entry  (-Djavax.net.ssl.trustStore)
#   <out>/hosts           hosts-file lines                     (-Djdk.net.hosts.file)
#   <out>/java.security   no caching of failed lookups         (-Djava.security.properties)
# Idempotent: skips keytool when server.p12 is newer than this script.
set -euo pipefail
OUT=$1; IP=${2:-127.0.0.7}; PASS=changeit
HOSTS="api.dictionary.example trainer.dictionary.example login.dictionary.example api-ng.dictionary.example mobile.dictionary.example mobiledictionary.example dictionary-catalog.example"
mkdir -p "$OUT"
if [ ! -s "$OUT/server.p12" ] || [ "$0" -nt "$OUT/server.p12" ]; then
  rm -f "$OUT/server.p12" "$OUT/truststore.p12" "$OUT/stub.crt"
  SAN=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done)"dns:localhost,ip:$IP"
  keytool -genkeypair -noprompt -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=api.dictionary.example" -ext "SAN=$SAN" -ext "BC=ca:false" \
    -keystore "$OUT/server.p12" -storetype PKCS12 -storepass "$PASS" -keypass "$PASS"
  keytool -exportcert -rfc -alias stub -keystore "$OUT/server.p12" -storepass "$PASS" -file "$OUT/stub.crt"
  keytool -importcert -noprompt -alias stub -file "$OUT/stub.crt" \
    -keystore "$OUT/truststore.p12" -storetype PKCS12 -storepass "$PASS"
fi
# jdk.net.hosts.file REPLACES DNS for the whole JVM: names missing here get UnknownHostException, so keep
# localhost and this machine's own name (InetAddress.getLocalHost() fails without it).
{ echo "127.0.0.1 localhost $(uname -n)"; echo "::1 localhost ip6-localhost"; echo "$IP $HOSTS"; } > "$OUT/hosts"
# The JDK reads the hosts file through an interruptible channel: a lookup on an interrupted thread (a cancelled
# request) finds no address, and the JVM would remember that miss for 10 s and fail the next requests too.
echo "networkaddress.cache.negative.ttl=0" > "$OUT/java.security"
