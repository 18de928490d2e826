#!/usr/bin/env perl
# Rewrites AAR resources (made for aapt2) into what aapt v1 reads.
# Usage: aapt1-rewrite.pl FRAMEWORK_ATTRS_FILE RES_ROOT
use strict; use warnings; use File::Find;
my ($attrs_file, $root) = @ARGV;
open my $fh, '<', $attrs_file or die; my %fw = map { chomp; $_ => 1 } <$fh>; close $fh;
my (@files, %macro);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $root);
for my $f (@files) {  # macros are global: gather all first
  open my $in, '<', $f or die; local $/; my $t = <$in>; close $in;
  while ($t =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/sg) { $macro{$1} = $2; }
}
for my $f (@files) {
  open my $in, '<', $f or die; local $/; my $t = <$in>; close $in;
  my $o = $t;
  $t =~ s/<macro\s+name="[^"]+"\s*>.*?<\/macro>\s*//sg;
  $t =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge;
  $t =~ s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  $t =~ s/<id\s+name="([^"]+)"\s*><\/id>/<item type="id" name="$1"\/>/g;
  $t =~ s/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*\/>/<attr name="$1"\/>/g;
  $t =~ s/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*\/>/<attr name="$1"\/>/g;
  $t =~ s/<dimen\s+name="([^"]+)"\s*>([0-9.]+%p?)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
  if ($f =~ m{/layout[^/]*/}) { $t =~ s/="\@id\//="\@+id\//g; }
  $t =~ s/<attr\s+name="android:([A-Za-z0-9_]+)"\s*\/>\s*/exists $fw{$1} ? $& : ""/ge if $t =~ /<declare-styleable/;
  if ($t ne $o) { open my $out, '>', $f or die; print $out $t; close $out; }
}
