#!/usr/bin/env bash
# Builds the app and runs its tests: fetches and unpacks the AARs (Maven cannot put an .aar on a
# classpath), makes R and target/resources.ap_ with Debian's aapt and the test server's TLS key
# with keytool, then runs Maven with the arguments given (default: test).
set -euo pipefail
cd "$(dirname "$0")"
AARS="com.android.support:support-compat:25.3.1:android.support.compat
com.android.support:support-media-compat:25.3.1:android.support.mediacompat
com.android.support:support-core-utils:25.3.1:android.support.coreutils
com.android.support:support-core-ui:25.3.1:android.support.coreui
com.android.support:support-fragment:25.3.1:android.support.fragment
com.android.support:support-vector-drawable:25.3.1:android.support.graphics.drawable
com.android.support:animated-vector-drawable:25.3.1:android.support.graphics.drawable.animated
com.android.support:appcompat-v7:25.3.1:android.support.v7.appcompat
com.android.support:recyclerview-v7:25.3.1:android.support.v7.recyclerview
com.android.support:cardview-v7:25.3.1:android.support.v7.cardview
com.jakewharton.rxbinding:rxbinding:1.0.1:com.jakewharton.rxbinding
io.reactivex:rxandroid:1.2.1:rx.android
com.makeramen:roundedimageview:2.3.0:com.makeramen.roundedimageview
com.github.rahatarmanahmed:circularprogressview:2.5.0:com.github.rahatarmanahmed.cpv
com.tencent.mm.opensdk:wechat-sdk-android-without-mta:6.8.0:com.tencent.mm.opensdk
androidx.test:monitor:1.8.0:androidx.test.monitor"
RES=() PKGS=()
for line in $AARS; do
    IFS=: read -r group artifact version package <<< "$line"
    dir=target/aar/$artifact
    if [ ! -f "$dir/classes.jar" ]; then
        mvn -q org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy \
            -Dartifact="$group:$artifact:$version:aar" -DoutputDirectory=target/aar
        unzip -q -o "target/aar/$artifact-$version.aar" -d "$dir"
    fi
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        RES+=(-S "$dir/res")
        PKGS+=("$package")
    fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
# The key for stubs/server's HTTPS on 127.0.0.1, which the test runs also trust (see the pom).
if [ ! -f target/tls/server.p12 ]; then
    mkdir -p target/tls
    keytool -genkeypair -keystore target/tls/server.p12 -storetype PKCS12 -storepass changeit \
        -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=127.0.0.1 \
        -ext SAN=ip:127.0.0.1 2>/dev/null
fi
if [ $# -eq 0 ]; then set -- test; fi
mvn -B "$@"
