grammar Expr;

line : (ID '=')? expr EOF ;

expr : '-' expr                 # Negate
     | expr op=('*' | '/') expr # MulDiv
     | expr op=('+' | '-') expr # AddSub
     | '(' expr ')'             # Parens
     | NUMBER                   # Number
     | ID                       # Name
     ;

NUMBER : [0-9]+ ('.' [0-9]+)? ;
ID : [a-zA-Z_] [a-zA-Z_0-9]* ;
WS : [ \t]+ -> skip ;
