grammar Text2Expr;

// Words first, one a line, then the calculator's expression lines.
text2expr : NL* (wordLine NL*)* (expr NL*)* EOF ;

wordLine : word           # WordDefine
         | ID '=' word    # WordAssign
         ;

// All fields must hold for the same token.
word : '[' field+ ']' ;

// KEY:value|value, optionally followed by ? and the number taken when the word is missing.
field : ID ':' value ('|' value)* optionalValue? ;

value : ID | VALUE ;

optionalValue : '?' VALUE? ;

// The line as written, for the calculator.
expr : (~(NL | '['))+ ;

ID : [a-zA-Z_] [a-zA-Z_0-9]* ;
VALUE : ~[ \t\r\n[\]:|?=]+ ;
NL : '\r'? '\n' ;
WS : [ \t]+ -> skip ;
