set -e
mvn -B test-compile
m=~/.m2/repository
mkdir -p target/res/values
awk -F'[ =;]+' 'BEGIN { print "<resources>" } /class/ { t = $6 } /int/ { n = $5; if (t == "style") gsub("_", ".", n)
    print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>" } END { print "</resources>" }' src/main/java/de/ellatra/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I $m/org/robolectric/android-all/14*/*.jar -F target/app.apk
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar > target/monitor.jar
unzip -oq target/monitor.jar -d target/test-classes
mvn -B test
