#!/bin/sh
set -e
# Compiles R.java and packs the manifest and src/main/res into target/app.ap_, each resource under R.java's id.
R=src/main/java/com/sellerex/books22904/R.java
mkdir -p target/classes target/public/values
javac -d target/classes $R
awk 'BEGIN { print "<resources>" }
/class [a-z]+ \{/ { type = $5 }
/ int / { sub(";", "", $6); printf "<public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, $4, $6 }
/ int / && type == "id" { printf "<item type=\"id\" name=\"%s\" />\n", $4 }
END { print "</resources>" }' $R > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
